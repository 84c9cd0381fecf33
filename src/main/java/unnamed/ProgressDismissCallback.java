package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.telbenex.gardenphotoframe.activity.EditActivity;

public class ProgressDismissCallback implements Callback {
    public final EditActivity activity;
    public final ProgressDialog dialog;

    public ProgressDismissCallback(EditActivity editActivity, ProgressDialog progressDialog) {
        this.activity = editActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess() {
        // The dialog is dismissed on success and on failure, where a toast also asks the user to
        // retry.
        this.dialog.dismiss();
    }

    @Override
    public void onError() {
        this.dialog.dismiss();
        Toast.makeText(this.activity.getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
    }
}
