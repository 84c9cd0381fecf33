package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.telbenex.gardenphotoframe.activity.SplashActivity;

/**
 * "Rate it" in the rate dialog: stores rate = 1 so the prompt never shows again, then opens the
 * store page.
 */
public class RateButtonListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public RateButtonListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putInt("rate", 1);
        editor.apply();
        SplashActivity.setRateCount(activity, 1);
        activity.rateApp();
    }
}
