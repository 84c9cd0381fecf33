// Stand-in for OneSignal's logger (no such library here): a logs a message at a level on android.util.Log.
package unnamed;

import android.util.Log;

public final class mKa {
    public enum k {
        WARN(Log.WARN);

        public final int priority;

        k(int priority) {
            this.priority = priority;
        }
    }

    public static void Log(k level, String message) {
        Log.println(level.priority, "OneSignal", message);
    }
}
