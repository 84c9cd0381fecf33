/*
 * Runs the ad futures under Robolectric and checks their results: the config factory hands back
 * its own SessionConfig, the signals loader reports the app's package name, the timeout fetcher
 * passes a timely Bundle through but fails after the lowered signals timeout, and the error mapper
 * turns a TimeoutException into a failed future carrying code 2.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcgt;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryFuturesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configFactoryAndSignalsLoaderComplete() throws Exception {
        SessionConfig config = new SessionConfig("r1");
        assertSame(config, new ConfigFactory(config).produce().get().config);
        // The 5-second bound makes a loader that never completes fail the test instead of hanging
        // it.
        AsyncSignals signals = new AsyncSignalsLoader(context, MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())).produce().get(5, SECONDS);
        assertEquals(context.getPackageName(), signals.packageName);
    }

    @Test
    public void timeoutFetcherMapsSignalsInTimeAndFailsAfterFlagTimeout() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        Bundle bundle = new Bundle();
        assertSame(bundle, new TimeoutFetcher(c -> Futures.immediateFuture(bundle), scheduler, context).produce().get(5, SECONDS).bundle);
        // SIGNALS_TIMEOUT_MS is a mutable static, so it is saved here and restored in finally to
        // leave other tests with the value they expect.
        Long before = Flags.SIGNALS_TIMEOUT_MS.value;
        Flags.SIGNALS_TIMEOUT_MS.value = 50L;
        try {
            // A SettableFuture that is never set cannot complete by itself, so only the fetcher's
            // 50 ms timeout can end it.
            TimeoutFetcher late = new TimeoutFetcher(c -> SettableFuture.create(), scheduler, context);
            // If get's own 5-second limit ran out, get would throw TimeoutException directly
            // rather than an ExecutionException, so this assertion only passes when the fetcher's
            // own timeout failed the future.
            ExecutionException e = assertThrows(ExecutionException.class, () -> late.produce().get(5, SECONDS));
            assertTrue(e.getCause() instanceof TimeoutException);
        } finally {
            Flags.SIGNALS_TIMEOUT_MS.value = before;
            scheduler.shutdownNow();
        }
    }

    @Test
    public void timeoutErrorMapperFailsWithCode2() throws Exception {
        ListenableFuture<?> mapped = TimeoutErrorMapper.INSTANCE.apply(new TimeoutException());
        ExecutionException e = assertThrows(ExecutionException.class, mapped::get);
        assertEquals(2, ((zzcgt) e.getCause()).errorCode);
        // Any other throwable is expected to make apply throw ClassCastException at once, rather
        // than return a failed future.
        assertThrows(ClassCastException.class, () -> TimeoutErrorMapper.INSTANCE.apply(new IllegalStateException()));
    }
}
