// Stand-in for the ad SDK's config signal (no such library here): wraps the session config it was built from.
package unnamed;

public final class yZ {
    public final xea config;

    public yZ(xea config) {
        this.config = config;
    }
}
