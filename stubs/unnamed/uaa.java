// Stand-in for the ad SDK's async signals result (no such library here): the app package the signals were read from.
package unnamed;

public final class uaa {
    public final String packageName;

    public uaa(String packageName) {
        this.packageName = packageName;
    }
}
