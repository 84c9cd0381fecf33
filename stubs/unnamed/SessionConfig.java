// Stand-in for the ad SDK's ad session config (no such library here): requestId is the session's request id.
package unnamed;

public class SessionConfig {
    public final String requestId;

    public SessionConfig(String requestId) {
        this.requestId = requestId;
    }
}
