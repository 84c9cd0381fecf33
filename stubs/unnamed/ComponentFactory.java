// Stand-in for the ad SDK's component factory (no such library here): j() makes the component.
package unnamed;

public interface ComponentFactory {
    Object create();
}
