// Stand-in for the ad SDK's ad config (no such library here): its ad unit id, server parameters and event data.
package unnamed;

import org.json.JSONObject;

public class AdConfig {
    public String adUnitId;
    public JSONObject serverParameters;
    public JSONObject eventData;
}
