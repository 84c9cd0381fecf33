// Stand-in for the second Fabric kit the splash screen starts (no server here): it sets up its own .Fabric folder, after wi.
package unnamed;

import java.io.File;

@DependsOn({wi.class})
public class vi extends Kit<File> {
    @Override
    public String getIdentifier() {
        return "vi";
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
