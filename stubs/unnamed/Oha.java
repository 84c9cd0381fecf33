// Stand-in for the ad SDK's async function (no such library here): turns a value into a future.
package unnamed;

public interface Oha {
    nia<?> a(Object input);
}
