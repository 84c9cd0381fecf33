/*
 * Sets sdk_prefetch to true on the Bundle it is given through the shared INSTANCE.
 */
package unnamed;

import android.os.Bundle;

public final class BundlePrefetchFlag implements SignalFiller {
    public static final SignalFiller INSTANCE = new BundlePrefetchFlag();

    @Override
    public final void fill(Object bundle) {
        ((Bundle) bundle).putBoolean("sdk_prefetch", true);
    }
}
