package unnamed;

import com.google.android.gms.internal.ads.zzcgt;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements Oha {
    public static final Oha INSTANCE = new TimeoutErrorMapper();

    @Override
    public final nia a(Object input) {
        TimeoutException timeout = (TimeoutException) input;
        // Input that is not a TimeoutException throws ClassCastException; otherwise it becomes a
        // zzcgt with code 2.
        return aia.a (new zzcgt("Timed out waiting for ad response.", 2));
    }
}
