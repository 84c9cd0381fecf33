// Stand-in for the ad SDK's mediation adapter info (no such library here): La() the ad unit id, q() the adapter class name.
package unnamed;

public abstract class AdapterInfo {
    public abstract String getAdUnitId();

    public abstract String getClassName();
}
