// Stand-in for the ad SDK's ad config (no such library here): S the ad unit id, s the server parameters, z the event data.
package unnamed;

import org.json.JSONObject;

public class pea {
    public String S;
    public JSONObject s;
    public JSONObject z;
}
