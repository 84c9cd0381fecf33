// Stand-in for the ad SDK's version info (no such library here): a is the SDK version string.
package unnamed;

public class GD {
    public final String a;

    public GD(String a) {
        this.a = a;
    }
}
