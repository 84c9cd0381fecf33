// Stand-in for the ad SDK's ad pair (no such library here): an EP and the AdManager it belongs to.
package unnamed;

public final class qR {
    public final EP ep;
    public final AdManager mp;

    public qR(EP ep, AdManager mp) {
        this.ep = ep;
        this.mp = mp;
    }
}
