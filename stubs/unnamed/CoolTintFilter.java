// Stand-in for the photo filter library's cool (blue) tint filter (no such library here).
package unnamed;

import android.content.Context;

public class CoolTintFilter extends ColorMatrixFilter {
    public CoolTintFilter(Context context) {
        matrix.setScale(0.8f, 0.95f, 1.25f, 1f);
    }
}
