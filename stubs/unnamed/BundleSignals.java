// Stand-in for the ad SDK's signals result (no such library here): holds the collected signals Bundle.
package unnamed;

import android.os.Bundle;

public final class BundleSignals {
    public final Bundle bundle;

    public BundleSignals(Bundle bundle) {
        this.bundle = bundle;
    }
}
