package unnamed;

import android.util.Log;

import com.telbenex.gardenphotoframe.activity.IdeasActivity;

/**
 * A failed idea list request is only logged; the grid stays empty.
 */
public class LoadErrorListener implements Response.ErrorListener {

    public final IdeasActivity activity;

    public LoadErrorListener(IdeasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("Error.Response", "" + error);
    }
}
