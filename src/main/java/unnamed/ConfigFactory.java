package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigFactory implements SignalSource<ConfigSignals> {
    public final SessionConfig config;

    @Override
    public final ListenableFuture<ConfigSignals> produce() {
        // Each call wraps a new ConfigSignals built from config through Futures.immediateFuture.
        ConfigSignals result = new ConfigSignals(this.config);
        return Futures.immediateFuture(result);
    }

    public ConfigFactory(SessionConfig config) {
        this.config = config;
    }
}
