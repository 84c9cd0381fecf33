/*
 * Decides between two banner actions on the IdeasImageActivity, through its static getAdView and
 * scheduleRefresh accessors; the runnable holds no state of its own beyond the activity.
 */
package unnamed;

import android.view.View;

import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

/**
 * Online, requests the banner again. Offline, hides it and checks again in 2 seconds.
 */
public class DelayedRefreshRunnable implements Runnable {

    public final IdeasImageActivity activity;

    public DelayedRefreshRunnable(IdeasImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only the offline branch queues another check, so once online one load is made and no
        // retry follows from here.
        if (activity.isNetworkAvailable()) {
            IdeasImageActivity.getAdView(activity).loadAd(new AdRequest.Builder().build());
        } else {
            IdeasImageActivity.getAdView(activity).setVisibility(View.GONE);
            IdeasImageActivity.scheduleRefresh(activity);
        }
    }
}
