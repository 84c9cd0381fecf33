package unnamed;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * The interstitial listener of the filter, frames and overlay buttons: when the ad closes, a new
 * one is loaded.
 */
public class FilterAdListener extends AdListener {
    public final EditActivity activity;

    public FilterAdListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onAdClosed() {
        EditActivity.requestInterstitialAd(this.activity);
    }
}
