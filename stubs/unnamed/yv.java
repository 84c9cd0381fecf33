// Stand-in for the ad SDK's ad event target (no such library here): a sends a named event with its parameters.
package unnamed;

import java.util.Map;

public interface yv {
    void a(String event, Map<String, ?> params);
}
