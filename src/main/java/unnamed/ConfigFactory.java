package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigFactory implements Dba<yZ> {
    public final xea config;

    @Override
    public final ListenableFuture<yZ> a() {
        // Each call wraps a new yZ built from config through Futures.immediateFuture.
        yZ result = new yZ(this.config);
        return Futures.immediateFuture(result);
    }

    public ConfigFactory(xea config) {
        this.config = config;
    }
}
