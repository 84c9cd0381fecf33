// Stand-in for the photo filter library's saturation boost filter (no such library here).
package unnamed;

import android.content.Context;

public class SaturationFilter extends ColorMatrixFilter {
    public SaturationFilter(Context context) {
        matrix.setSaturation(2f);
    }
}
