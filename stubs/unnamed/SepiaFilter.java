// Stand-in for the photo filter library's sepia filter (no such library here).
package unnamed;

import android.content.Context;

public class SepiaFilter extends ColorMatrixFilter {
    public SepiaFilter(Context context) {
        matrix.set(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
