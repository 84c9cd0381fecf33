// Stand-in for the photo filter library's brightness filter (no such library here).
package unnamed;

import android.content.Context;

public class BrightnessFilter extends ColorMatrixFilter {
    public BrightnessFilter(Context context) {
        matrix.set(new float[]{
                1, 0, 0, 0, 40,
                0, 1, 0, 0, 40,
                0, 0, 1, 0, 40,
                0, 0, 0, 1, 0});
    }
}
