// Stand-in for the ad SDK's async signals result (no such library here): the app package the signals were read from.
package unnamed;

public final class AsyncSignals {
    public final String packageName;

    public AsyncSignals(String packageName) {
        this.packageName = packageName;
    }
}
