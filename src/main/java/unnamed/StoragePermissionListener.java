package unnamed;

import com.telbenex.gardenphotoframe.activity.IdeasActivity;
import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

import java.util.ArrayList;

/**
 * Once storage access is granted, the screen that asked loads the idea list. On denial the
 * request itself shows the message.
 */
public class StoragePermissionListener implements PermissionListener {

    public IdeasActivity ideasActivity;
    public IdeasImageActivity ideasImageActivity;

    public StoragePermissionListener(IdeasActivity activity) {
        this.ideasActivity = activity;
    }

    public StoragePermissionListener(IdeasImageActivity activity) {
        this.ideasImageActivity = activity;
    }

    @Override
    public void onPermissionGranted() {
        if (ideasActivity != null) {
            ideasActivity.loadIdeas();
        } else {
            ideasImageActivity.loadImages();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
