// Stand-in for OneSignal's NotificationExtenderService (no push service here): turns a delivered push Intent into OSNotificationReceivedResult.
package unnamed;

import android.app.IntentService;
import android.content.Intent;

public abstract class NotificationExtenderService extends IntentService {

    public NotificationExtenderService() {
        super("NotificationExtenderService");
    }

    /** Handles a received push; true when the app displayed it itself. */
    public abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    /** The Intent's extras "title", "alert" (message) and "bicon" (big picture URL) become the payload. */
    @Override
    protected void onHandleIntent(Intent intent) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = intent.getStringExtra("title");
        payload.body = intent.getStringExtra("alert");
        payload.bigPicture = intent.getStringExtra("bicon");
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        result.payload = payload;
        onNotificationProcessing(result);
    }
}
