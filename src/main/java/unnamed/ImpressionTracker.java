package unnamed;

import android.util.ArrayMap;

public final class ImpressionTracker implements QL {
    public final QP config;
    public final MP adManager;

    @Override
    public final void j() {
        MP manager = this.adManager;
        // Only u() or, failing that, t() is used as target, and only when v() is non-null.
        if (manager.v() != null) {
            yv primary = manager.u();
            yv target;
            if (primary == null) {
                target = manager.t();
            } else {
                target = primary;
            }

            if (target == null) {
                target = null;
            }

            // The impression is sent only when config.a() is true and a target exists.
            if (this.config.a()) {
                if (target == null) {
                    return;
                }

                ArrayMap payload = new ArrayMap();

                target.a("onSdkImpression", payload);
            }

        }
    }

    public ImpressionTracker(MP adManager, QP config) {
        this.adManager = adManager;
        this.config = config;
    }
}
