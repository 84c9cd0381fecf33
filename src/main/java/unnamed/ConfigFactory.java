package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigFactory implements SignalSource<ConfigSignals> {
    public final SessionConfig config;

    @Override
    public final ListenableFuture<ConfigSignals> produce() {
        // Each call wraps a new ConfigSignals built from config through Futures.immediateFuture.
        return Futures.immediateFuture(new ConfigSignals(this.config));
    }

    public ConfigFactory(SessionConfig config) {
        this.config = config;
    }
}
