// Stand-in for the photo filter library's warm (amber) tint filter (no such library here).
package unnamed;

import android.content.Context;

public class iSa extends ColorMatrixFilter {
    public iSa(Context context) {
        matrix.setScale(1.25f, 1.05f, 0.8f, 1f);
    }
}
