package unnamed;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * Save through the interstitial: when it closes, a new one is loaded and the picture is saved.
 */
public class SaveAdListener extends AdListener {
    public final EditActivity activity;

    public SaveAdListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onAdClosed() {
        EditActivity.requestInterstitialAd(this.activity);
        EditActivity.saveImageFromActivity(this.activity);
    }
}
