package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFetcher implements Dba<uca> {
    public ScheduledExecutorService scheduler;
    public Context context;
    public Xy signals;

    @Override
    public final ListenableFuture<uca> a() {
        ListenableFuture signalsFuture = signals.a(context);
        zAa longTimeout = KAa.lc;
        // The timeout in milliseconds is read from KAa.lc on every call, so a changed value
        // applies to later fetches.
        long timeout = ((Long) Tya.e().a(longTimeout)).longValue();
        // The signals future is bounded by that timeout on scheduler, and its Bundle is then
        // turned into a uca on ID.a.
        return Futures.transform(Futures.withTimeout(signalsFuture, timeout, TimeUnit.MILLISECONDS, scheduler), (Function<Bundle, uca>) uca::new, ID.a);
    }

    public TimeoutFetcher(Xy signals, ScheduledExecutorService scheduler, Context context) {
        this.signals = signals;
        this.scheduler = scheduler;
        this.context = context;
    }
}
