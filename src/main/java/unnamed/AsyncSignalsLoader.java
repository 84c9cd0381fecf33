/*
 * Supplies AsyncSignals asynchronously: each produce() call submits a new AsyncSignalsTask, given
 * this loader, to the executor and returns that task's ListenableFuture. The task reaches context
 * and executor through this loader's public fields.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class AsyncSignalsLoader
implements SignalSource<AsyncSignals> {
    public final ListeningExecutorService executor;
    public final Context context;

    @Override
    public final ListenableFuture<AsyncSignals> produce() {
        // A new AsyncSignalsTask holding this loader is handed to executor on every call.
        return executor.submit(new AsyncSignalsTask(this));
    }

    public AsyncSignalsLoader(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
