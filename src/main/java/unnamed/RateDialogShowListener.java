/*
 * Recolours the rate dialog's positive and negative buttons from the onShow callback, using the
 * activity's dialog field.
 */
package unnamed;

import android.content.DialogInterface;

import com.telbenex.gardenphotoframe.R;
import com.telbenex.gardenphotoframe.activity.SplashActivity;

/**
 * Once the rate dialog shows, its two buttons take the app's primary colour.
 */
public class RateDialogShowListener implements DialogInterface.OnShowListener {

    public final SplashActivity activity;

    public RateDialogShowListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // ContextCompat resolves the colour resource on every API level; the buttons are read here
        // because an AlertDialog gives them only once it has been shown.
        int color = ContextCompat.getColor(activity, R.color.colorPrimary);
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
}
