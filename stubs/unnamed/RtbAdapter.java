// Stand-in for the ad SDK's RTB adapter handle (no such library here): holds the adapter object.
package unnamed;

public final class RtbAdapter {
    public final Object adapter;

    public RtbAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
