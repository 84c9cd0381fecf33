package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFetcher implements SignalSource<BundleSignals> {
    public ScheduledExecutorService scheduler;
    public Context context;
    public SignalsCollector signals;

    @Override
    public final ListenableFuture<BundleSignals> produce() {
        ListenableFuture signalsFuture = signals.collect(context);
        // The timeout in milliseconds is read from Flags.SIGNALS_TIMEOUT_MS on every call, so a
        // changed value applies to later fetches.
        long timeout = FlagRegistry.getInstance().get(Flags.SIGNALS_TIMEOUT_MS);
        // The signals future is bounded by that timeout on scheduler, and its Bundle is then
        // turned into a BundleSignals on AdExecutors.BACKGROUND.
        return Futures.transform(Futures.withTimeout(signalsFuture, timeout, TimeUnit.MILLISECONDS, scheduler), (Function<Bundle, BundleSignals>) BundleSignals::new, AdExecutors.BACKGROUND);
    }

    public TimeoutFetcher(SignalsCollector signals, ScheduledExecutorService scheduler, Context context) {
        this.signals = signals;
        this.scheduler = scheduler;
        this.context = context;
    }
}
