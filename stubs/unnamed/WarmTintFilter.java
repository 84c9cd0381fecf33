// Stand-in for the photo filter library's warm (amber) tint filter (no such library here).
package unnamed;

import android.content.Context;

public class WarmTintFilter extends ColorMatrixFilter {
    public WarmTintFilter(Context context) {
        matrix.setScale(1.25f, 1.05f, 0.8f, 1f);
    }
}
