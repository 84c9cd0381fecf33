// Stand-in for OneSignal's preferences (no such library here): PREFS_ONESIGNAL is the preferences name, saveStringSet saves a string set.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

import java.util.Set;

public final class OneSignalPrefs {
    public static final String PREFS_ONESIGNAL = "OneSignal";

    // The library keeps no Context of its own here, so the running application's is used.
    public static void saveStringSet(String prefsName, String key, Set<String> value) {
        ActivityThread.currentApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit().putStringSet(key, value).apply();
    }
}
