// Stand-in for the ad SDK's impression listener (no such library here): j() is told of an impression.
package unnamed;

public interface ImpressionListener {
    void onImpression();
}
