// Stand-in for the ad SDK's logger (no such library here): b logs an error on android.util.Log.
package unnamed;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
