// Stand-in for the ad SDK's future-producing factory (no such library here): each call starts a new future.
package unnamed;

public interface Dba<T> {
    nia<T> a();
}
