// Stand-in for the ad SDK's signal consumer (no such library here): a fills in the given object.
package unnamed;

public interface SignalFiller {
    void fill(Object target);
}
