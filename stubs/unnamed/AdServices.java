// Stand-in for the ad SDK's service registry (no such library here): c() the utilities, m() the event pinger.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AdServices {
    private static final AdUtil UTILITIES = new AdUtil();
    private static final EventPinger PINGER = new EventPinger();

    public static AdUtil getUtil() {
        return UTILITIES;
    }

    public static EventPinger getPinger() {
        return PINGER;
    }

    public static final class EventPinger {
        // Reports an ad event of the app; there is no ad server here, so the report goes to the log.
        public void ping(Context context, String sdkVersion, String event, String requestId) {
            Log.i("Ads", "Event from " + context.getPackageName() + " (" + sdkVersion + ", " + requestId + "): " + event);
        }
    }
}
