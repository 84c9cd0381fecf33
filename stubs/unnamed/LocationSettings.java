// Stand-in for the ad SDK's location settings owner (no such library here): b turns location auto-collection on or off.
package unnamed;

public interface LocationSettings {
    void setAutoCollectLocation(boolean enabled);
}
