// Stand-in for the photo filter library's invert filter (no such library here).
package unnamed;

public class InvertFilter extends ColorMatrixFilter {
    public InvertFilter() {
        matrix.set(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0});
    }
}
