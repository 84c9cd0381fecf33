// Stand-in for OneSignal's in-app message controller (no such library here): logs request outcomes, keeps the clicked click ids.
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class OSInAppMessageController {
    private final Set<String> clickedClickIds = new HashSet<>();

    public static void printHttpSuccessForInAppMessageRequest(String requestType, String response) {
        Log.d("OneSignal", "Sent in-app " + requestType + " request: " + response);
    }

    public static void printHttpErrorForInAppMessageRequest(String requestType, int statusCode, String response) {
        Log.e("OneSignal", "Failed in-app " + requestType + " request, status " + statusCode + ": " + response);
    }

    public static Set<String> getClickedClickIds(OSInAppMessageController controller) {
        return controller.clickedClickIds;
    }
}
