// Stand-in for OneSignal's OSNotificationPayload (no push service here): title, body and big picture URL of a push.
package unnamed;

public class GJa {

    public String d;

    public String e;

    public String h;
}
