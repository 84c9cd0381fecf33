// Stand-in for Picasso's Request (no such library here): what to decode (URL, file or drawable resource) and the transformation to apply.
package unnamed;

import java.io.File;

public class Request {
    public String url;
    public File file;
    public int resourceId;
    public Transformation transformation;
}
