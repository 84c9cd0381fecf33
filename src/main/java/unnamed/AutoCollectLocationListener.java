/*
 * Reacts to config events that carry a key and a value; only the key auto_collect_location changes
 * the owner's setting.
 */
package unnamed;

import java.util.Map;

public final class AutoCollectLocationListener implements ConfigEventHandler {
    public final LocationSettings owner;

    public AutoCollectLocationListener(LocationSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Map<String, String> config) {
        String key = config.get("key");
        String value = config.get("value");
        if ("auto_collect_location".equals(key)) {
            // Any value other than a case-insensitive "true", including a missing one, turns the
            // setting off.
            boolean enabled = Boolean.parseBoolean(value);
            this.owner.setAutoCollectLocation(enabled);
        }
    }
}
