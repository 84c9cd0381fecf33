// Stand-in for Picasso's Transformation (no such library here): turns a decoded bitmap into another before it is shown.
package unnamed;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);
}
