// Stand-in for the ad SDK's service registry (no such library here): c() the utilities, m() the event pinger.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class xm {
    private static final gC UTILITIES = new gC();
    private static final EventPinger PINGER = new EventPinger();

    public static gC c() {
        return UTILITIES;
    }

    public static EventPinger m() {
        return PINGER;
    }

    public static final class EventPinger {
        // Reports an ad event of the app; there is no ad server here, so the report goes to the log.
        public void b(Context context, String sdkVersion, String event, String requestId) {
            Log.i("Ads", "Event from " + context.getPackageName() + " (" + sdkVersion + ", " + requestId + "): " + event);
        }
    }
}
