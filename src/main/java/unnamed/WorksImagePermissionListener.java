package unnamed;

import com.telbenex.gardenphotoframe.activity.WorksImageActivity;

import java.util.ArrayList;

/**
 * Once storage access is granted, the saved pictures are listed. On denial the request itself
 * shows the message.
 */
public class WorksImagePermissionListener implements PermissionListener {

    public final WorksImageActivity activity;

    public WorksImagePermissionListener(WorksImageActivity activity) {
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
