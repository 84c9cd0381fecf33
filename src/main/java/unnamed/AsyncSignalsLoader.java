package unnamed;

import android.content.Context;

public final class AsyncSignalsLoader
implements Dba<uaa> {
    public final mia executor;
    public final Context context;

    @Override
    public final nia<uaa> a() {
        // A new waa holding this loader is handed to executor on every call.
        return executor.a(new waa(this));
    }

    public AsyncSignalsLoader(Context context, mia executor) {
        this.context = context;
        this.executor = executor;
    }
}
