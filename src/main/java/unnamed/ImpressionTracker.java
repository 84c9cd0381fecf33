package unnamed;

import android.util.ArrayMap;

public final class ImpressionTracker implements ImpressionListener {
    public final ImpressionConfig config;
    public final AdManager adManager;

    @Override
    public final void onImpression() {
        AdManager manager = this.adManager;
        // Only getEventTarget() or, failing that, getFallbackTarget() is used as target, and only
        // when getAd() is non-null.
        if (manager.getAd() != null) {
            AdEventTarget primary = manager.getEventTarget();
            AdEventTarget target;
            if (primary == null) {
                target = manager.getFallbackTarget();
            } else {
                target = primary;
            }

            // The impression is sent only when config.isReportingEnabled() is true and a target
            // exists.
            if (this.config.isReportingEnabled()) {
                if (target == null) {
                    return;
                }

                ArrayMap payload = new ArrayMap();

                target.sendEvent("onSdkImpression", payload);
            }

        }
    }

    public ImpressionTracker(AdManager adManager, ImpressionConfig config) {
        this.adManager = adManager;
        this.config = config;
    }
}
