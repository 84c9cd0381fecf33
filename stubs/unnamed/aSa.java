// Stand-in for the photo filter library's grayscale filter (no such library here).
package unnamed;

import android.content.Context;

public class aSa extends ColorMatrixFilter {
    public aSa(Context context) {
        matrix.setSaturation(0f);
    }
}
