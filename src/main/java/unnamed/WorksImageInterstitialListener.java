/*
 * Keeps the WorksImageActivity it was built with and, on every close, reloads through that
 * activity's public interstitialAd field, which must already be set.
 */
package unnamed;

import com.telbenex.gardenphotoframe.activity.WorksImageActivity;

/**
 * When the interstitial closes, the next one is requested.
 */
public class WorksImageInterstitialListener extends AdListener {

    public final WorksImageActivity activity;

    public WorksImageInterstitialListener(WorksImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
