package unnamed;

import android.content.Intent;

import com.telbenex.gardenphotoframe.activity.IdeasActivity;
import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;
import com.telbenex.gardenphotoframe.activity.SplashActivity;

/**
 * On close of the interstitial: from the splash screen a new ad is loaded and IdeasActivity
 * opens; from IdeasImageActivity the next interstitial is requested.
 */
public class IdeasInterstitialListener extends AdListener {

    public SplashActivity splashActivity;
    public IdeasImageActivity ideasImageActivity;

    public IdeasInterstitialListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    public IdeasInterstitialListener(IdeasImageActivity activity) {
        this.ideasImageActivity = activity;
    }

    @Override
    public void onAdClosed() {
        if (splashActivity != null) {
            SplashActivity.invokeInitAds(splashActivity);
            splashActivity.startActivity(new Intent(splashActivity, IdeasActivity.class));
        } else {
            ideasImageActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
