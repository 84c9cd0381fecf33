// Stand-in for the ad SDK's ad pair (no such library here): an EP and the MP it belongs to.
package unnamed;

public final class qR {
    public final EP ep;
    public final MP mp;

    public qR(EP ep, MP mp) {
        this.ep = ep;
        this.mp = mp;
    }
}
