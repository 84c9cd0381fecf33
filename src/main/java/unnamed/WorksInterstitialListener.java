package unnamed;

import android.content.Intent;

import com.telbenex.gardenphotoframe.activity.SplashActivity;
import com.telbenex.gardenphotoframe.activity.WorksActivity;

/**
 * On close of the interstitial: from the splash screen a new ad is loaded and WorksActivity
 * opens; from WorksActivity the next interstitial is requested.
 */
public class WorksInterstitialListener extends AdListener {

    public SplashActivity splashActivity;
    public WorksActivity worksActivity;

    public WorksInterstitialListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    public WorksInterstitialListener(WorksActivity activity) {
        this.worksActivity = activity;
    }

    @Override
    public void onAdClosed() {
        if (splashActivity != null) {
            SplashActivity.invokeInitAds(splashActivity);
            splashActivity.startActivity(new Intent(splashActivity, WorksActivity.class));
        } else {
            worksActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
