// Stand-in for OneSignal's OSNotificationReceivedResult (no push service here): holds the payload of a delivered push.
package unnamed;

public class OSNotificationReceivedResult {

    public OSNotificationPayload payload;
}
