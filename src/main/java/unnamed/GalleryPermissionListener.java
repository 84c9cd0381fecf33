package unnamed;

import android.content.Intent;

import com.telbenex.gardenphotoframe.activity.EditActivity;

import java.util.ArrayList;

/**
 * With the storage permissions granted, opens the gallery to pick an image (request 1, which
 * onActivityResult copies into photoFile and crops).
 */
public class GalleryPermissionListener implements PermissionListener {
    public final EditActivity activity;

    public GalleryPermissionListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
