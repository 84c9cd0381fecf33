// Stand-in for the photo filter library's saturation boost filter (no such library here).
package unnamed;

import android.content.Context;

public class eSa extends ColorMatrixFilter {
    public eSa(Context context) {
        matrix.setSaturation(2f);
    }
}
