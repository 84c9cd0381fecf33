package unnamed;

import android.os.Bundle;

public final class BundlePrefetchFlag implements zba {
    public static final zba INSTANCE = new BundlePrefetchFlag();

    /**
     * The argument must be a Bundle; it gets "sdk_prefetch" set to true.
     */
    @Override
    public final void a(Object bundle) {
        ((Bundle) bundle).putBoolean("sdk_prefetch", true);
    }
}
