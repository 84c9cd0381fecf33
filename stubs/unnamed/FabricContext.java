// Stand-in for Fabric's per-kit context (no Fabric library here): the app's context with the kit's files under its own path.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

public class FabricContext extends ContextWrapper {
    public final String id;
    public final String path;

    public FabricContext(Context base, String id, String path) {
        super(base);
        this.id = id;
        this.path = path;
    }

    @Override
    public File getFilesDir() {
        File dir = new File(super.getFilesDir(), path);
        dir.mkdirs();
        return dir;
    }
}
