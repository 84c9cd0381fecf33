// Stand-in for the ad SDK's ad manager (no such library here): v() the loaded ad, u() its event target, t() the fallback target.
package unnamed;

public class AdManager {
    public Object ad;
    public AdEventTarget target;
    public AdEventTarget fallbackTarget;

    public Object getAd() {
        return ad;
    }

    public AdEventTarget getEventTarget() {
        return target;
    }

    public AdEventTarget getFallbackTarget() {
        return fallbackTarget;
    }
}
