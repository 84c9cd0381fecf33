// Stand-in for the ad SDK's flag list (no such library here): SIGNALS_TIMEOUT_MS is the signals timeout in milliseconds.
package unnamed;

public final class Flags {
    public static final Flag<Long> SIGNALS_TIMEOUT_MS = new Flag<>(2000L);
}
