// Stand-in for the ad SDK's dependency checks (no such library here): a refuses null with the given message.
package unnamed;

public final class tqa {
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
