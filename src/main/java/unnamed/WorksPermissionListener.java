package unnamed;

import com.telbenex.gardenphotoframe.activity.WorksActivity;

import java.util.ArrayList;

/**
 * Once storage access is granted, the saved pictures are listed. On denial the request itself
 * shows the message.
 */
public class WorksPermissionListener implements PermissionListener {

    public final WorksActivity activity;

    public WorksPermissionListener(WorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.loadImageFiles();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
