// Stand-in for the ad SDK's flag (no such library here): a setting and its current value.
package unnamed;

public class zAa<T> {
    public volatile T value;

    public zAa(T value) {
        this.value = value;
    }
}
