// Stand-in for OneSignal's NotificationExtenderService (no push service here): turns a delivered push Intent into HJa.
package unnamed;

import android.app.IntentService;
import android.content.Intent;

public abstract class cJa extends IntentService {

    public cJa() {
        super("cJa");
    }

    /** Handles a received push; true when the app displayed it itself. */
    public abstract boolean onNotificationProcessing(HJa receivedResult);

    /** The Intent's extras "title", "alert" (message) and "bicon" (big picture URL) become the payload. */
    @Override
    protected void onHandleIntent(Intent intent) {
        GJa payload = new GJa();
        payload.d = intent.getStringExtra("title");
        payload.e = intent.getStringExtra("alert");
        payload.h = intent.getStringExtra("bicon");
        HJa result = new HJa();
        result.c = payload;
        onNotificationProcessing(result);
    }
}
