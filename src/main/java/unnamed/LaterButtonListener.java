package unnamed;

import android.content.DialogInterface;

import com.telbenex.gardenphotoframe.activity.SplashActivity;

/**
 * "Later" in the rate dialog: the click count starts again from 0 and the works screen opens.
 */
public class LaterButtonListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public LaterButtonListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity.setClickCount(activity, 0);
        SplashActivity.invokeOpenWorks(activity);
    }
}
