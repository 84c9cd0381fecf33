// Stand-in for the ad SDK's signals result (no such library here): holds the collected signals Bundle.
package unnamed;

import android.os.Bundle;

public final class uca {
    public final Bundle bundle;

    public uca(Bundle bundle) {
        this.bundle = bundle;
    }
}
