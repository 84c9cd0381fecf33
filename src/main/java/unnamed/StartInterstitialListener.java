package unnamed;

import android.content.Intent;

import com.telbenex.gardenphotoframe.MainActivity;
import com.telbenex.gardenphotoframe.activity.SplashActivity;

/**
 * When the splash interstitial closes, a new ad is loaded and the frame picker opens.
 */
public class StartInterstitialListener extends AdListener {

    public final SplashActivity activity;

    public StartInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashActivity.invokeInitAds(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
