// Stand-in for the ad SDK's app event handler (no such library here): gets an event's key/value map.
package unnamed;

import java.util.Map;

public interface ConfigEventHandler {
    void onEvent(Map<String, String> config);
}
