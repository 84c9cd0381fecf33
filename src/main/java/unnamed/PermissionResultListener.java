package unnamed;

import android.widget.Toast;

import com.telbenex.gardenphotoframe.activity.SplashActivity;

import java.util.ArrayList;

/**
 * Outcome of the splash permission request. Nothing more is needed when granted; a refusal is
 * shown with the denied permissions.
 */
public class PermissionResultListener implements PermissionListener {

    public final SplashActivity activity;

    public PermissionResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        Toast.makeText(activity, "Permission Denied\n" + deniedPermissions.toString(),
                Toast.LENGTH_SHORT).show();
    }
}
