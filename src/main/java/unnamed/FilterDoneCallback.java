package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * Ends a filter redraw started by EditActivity.filtering, which hid the photo canvas and showed
 * the dialog: the dialog is dismissed and the canvas is visible again, whether the load succeeded
 * or failed.
 */
public class FilterDoneCallback implements Callback {
    public final EditActivity activity;
    public final ProgressDialog dialog;

    public FilterDoneCallback(EditActivity editActivity, ProgressDialog progressDialog) {
        this.activity = editActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onSuccess() {
        this.dialog.dismiss();
        this.activity.canvasLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        this.dialog.dismiss();
        this.activity.canvasLayout.setVisibility(View.VISIBLE);
    }
}
