// Stand-in for the photo filter library's grayscale filter (no such library here).
package unnamed;

import android.content.Context;

public class GrayscaleFilter extends ColorMatrixFilter {
    public GrayscaleFilter(Context context) {
        matrix.setSaturation(0f);
    }
}
