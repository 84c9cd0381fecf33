// Stand-in for the ad SDK's flag (no such library here): a setting and its current value.
package unnamed;

public class Flag<T> {
    public volatile T value;

    public Flag(T value) {
        this.value = value;
    }
}
