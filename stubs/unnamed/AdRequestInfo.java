// Stand-in for the ad SDK's ad request (no such library here): its id, version info, key, params and two flags.
package unnamed;

import org.json.JSONObject;

public final class AdRequestInfo {
    public final String id;
    public final VersionInfo settings;
    public final String key;
    public final JSONObject params;
    public final boolean first;
    public final boolean second;

    public AdRequestInfo(String id, VersionInfo settings, String key, JSONObject params, boolean first, boolean second) {
        this.id = id;
        this.settings = settings;
        this.key = key;
        this.params = params;
        this.first = first;
        this.second = second;
    }
}
