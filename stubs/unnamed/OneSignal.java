// Stand-in for OneSignal's logger (no such library here): Log logs a message at a level on android.util.Log.
package unnamed;

import android.util.Log;

public final class OneSignal {
    public enum LOG_LEVEL {
        WARN(Log.WARN);

        public final int priority;

        LOG_LEVEL(int priority) {
            this.priority = priority;
        }
    }

    public static void Log(LOG_LEVEL level, String message) {
        Log.println(level.priority, "OneSignal", message);
    }
}
