// Stand-in for the ad SDK's flag list (no such library here): lc is the signals timeout in milliseconds.
package unnamed;

public final class KAa {
    public static final zAa<Long> lc = new zAa<>(2000L);
}
