// Stand-in for the ad SDK's utilities (no such library here): b() makes a new unique request id.
package unnamed;

import java.util.UUID;

public final class AdUtil {
    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
