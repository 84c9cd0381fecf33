// Stand-in for the ad SDK's async signals task (no such library here): collects the signals of the loader's context.
package unnamed;

import java.util.concurrent.Callable;

public final class AsyncSignalsTask implements Callable<AsyncSignals> {
    public final AsyncSignalsLoader loader;

    public AsyncSignalsTask(AsyncSignalsLoader loader) {
        this.loader = loader;
    }

    @Override
    public AsyncSignals call() {
        return new AsyncSignals(loader.context.getPackageName());
    }
}
