// Stand-in for the ad SDK's async signals task (no such library here): collects the signals of the loader's context.
package unnamed;

import java.util.concurrent.Callable;

public final class waa implements Callable<uaa> {
    public final AsyncSignalsLoader loader;

    public waa(AsyncSignalsLoader loader) {
        this.loader = loader;
    }

    @Override
    public uaa call() {
        return new uaa(loader.context.getPackageName());
    }
}
