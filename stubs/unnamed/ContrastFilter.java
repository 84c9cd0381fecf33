// Stand-in for the photo filter library's contrast filter (no such library here).
package unnamed;

public class ContrastFilter extends ColorMatrixFilter {
    public ContrastFilter(int level) {
        // Each level adds half again as much contrast, stretched around the middle grey.
        float scale = 1f + 0.5f * level;
        float shift = 128f * (1f - scale);
        matrix.set(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0});
    }
}
