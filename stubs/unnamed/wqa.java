// Stand-in for the ad SDK's typed dependency provider (no such library here): gives a T on each get().
package unnamed;

public interface wqa<T> {
    T get();
}
