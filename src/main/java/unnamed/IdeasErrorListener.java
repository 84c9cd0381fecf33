package unnamed;

import android.util.Log;

import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

/**
 * A failed idea list request is only logged; no image is shown.
 */
public class IdeasErrorListener implements Response.ErrorListener {

    public final IdeasImageActivity activity;

    public IdeasErrorListener(IdeasImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("Error.Response", "" + error);
    }
}
