// Stand-in for the ad SDK's ad session config (no such library here): f is the session's request id.
package unnamed;

public class xea {
    public final String f;

    public xea(String f) {
        this.f = f;
    }
}
