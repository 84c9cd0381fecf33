// Stand-in for the ad SDK's ad manager (no such library here): v() the loaded ad, u() its event target, t() the fallback target.
package unnamed;

public class MP {
    public Object ad;
    public yv target;
    public yv fallbackTarget;

    public Object v() {
        return ad;
    }

    public yv u() {
        return target;
    }

    public yv t() {
        return fallbackTarget;
    }
}
