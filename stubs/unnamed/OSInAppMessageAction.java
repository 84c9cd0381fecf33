// Stand-in for OneSignal's in-app message click (no such library here): clickId is its click id.
package unnamed;

public class OSInAppMessageAction {
    public String clickId;
}
