// Stand-in for the ad SDK's ad event target (no such library here): a sends a named event with its parameters.
package unnamed;

import java.util.Map;

public interface AdEventTarget {
    void sendEvent(String event, Map<String, ?> params);
}
