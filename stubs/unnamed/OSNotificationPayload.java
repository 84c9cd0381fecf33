// Stand-in for OneSignal's OSNotificationPayload (no push service here): title, body and big picture URL of a push.
package unnamed;

public class OSNotificationPayload {

    public String title;

    public String body;

    public String bigPicture;
}
