// Stand-in for the ad SDK's flag registry (no such library here): reads a flag's current value.
package unnamed;

public final class Tya {
    private static final Tya INSTANCE = new Tya();

    public static Tya e() {
        return INSTANCE;
    }

    public <T> T a(zAa<T> flag) {
        return flag.value;
    }
}
