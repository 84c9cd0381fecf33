// Stand-in for the first Fabric kit the splash screen starts (no crash server here): it only sets up its own .Fabric folder.
package unnamed;

import java.io.File;

public class wi extends Kit<File> {
    @Override
    public String getIdentifier() {
        return "wi";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public File doInBackground() {
        return getContext().getFilesDir();
    }
}
