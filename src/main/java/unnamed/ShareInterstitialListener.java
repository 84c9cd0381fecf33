package unnamed;

import com.telbenex.gardenphotoframe.activity.SplashActivity;

/**
 * When the splash interstitial closes, a new ad is loaded and the share chooser opens.
 */
public class ShareInterstitialListener extends AdListener {

    public final SplashActivity activity;

    public ShareInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashActivity.invokeInitAds(activity);
        activity.shareApp();
    }
}
