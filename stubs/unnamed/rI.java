// Stand-in for the ad SDK's app event handler (no such library here): gets an event's key/value map.
package unnamed;

import java.util.Map;

public interface rI {
    void a(Map<String, String> config);
}
