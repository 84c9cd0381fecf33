// Stand-in for the ad SDK's factory marker type (no such library here): declares no members.
package unnamed;

public interface Gna<T> {
}
