package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.telbenex.gardenphotoframe.activity.EditActivity;

import java.util.ArrayList;

/**
 * With the camera permission granted, opens the camera to take a picture into photoFile
 * (request 2, which onActivityResult crops).
 */
public class CameraPermissionListener implements PermissionListener {
    public final EditActivity activity;

    public CameraPermissionListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.activity.photoFile));
        this.activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
