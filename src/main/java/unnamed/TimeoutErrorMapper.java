/*
 * Async fallback that turns a timeout into an immediately failed future carrying a zzcgt with the
 * timed-out message and code 2.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcgt;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new TimeoutErrorMapper();

    @Override
    public final ListenableFuture apply(Object input) {
        // Any input that is not a TimeoutException fails this cast with ClassCastException.
        TimeoutException timeout = (TimeoutException) input;
        return Futures.immediateFailedFuture (new zzcgt("Timed out waiting for ad response.", 2));
    }
}
