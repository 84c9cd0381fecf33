// Stand-in for the ad SDK's flag registry (no such library here): reads a flag's current value.
package unnamed;

public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
