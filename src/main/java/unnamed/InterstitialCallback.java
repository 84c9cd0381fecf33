package unnamed;

import com.telbenex.gardenphotoframe.activity.IdeasActivity;

/**
 * When the interstitial closes, the next one is requested.
 */
public class InterstitialCallback extends AdListener {

    public final IdeasActivity activity;

    public InterstitialCallback(IdeasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
