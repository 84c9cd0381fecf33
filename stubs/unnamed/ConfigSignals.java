// Stand-in for the ad SDK's config signal (no such library here): wraps the session config it was built from.
package unnamed;

public final class ConfigSignals {
    public final SessionConfig config;

    public ConfigSignals(SessionConfig config) {
        this.config = config;
    }
}
