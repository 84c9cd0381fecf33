/*
 * Gson turns the body into an Imageitem, and its data list sets totalItems and backs a new
 * ImageAdapter that the grid then shows.
 */
package unnamed;

import com.google.gson.Gson;
import com.telbenex.gardenphotoframe.Model.Imageitem;
import com.telbenex.gardenphotoframe.activity.IdeasActivity;

/**
 * Reads the idea list ({"data":[url, ...]}) and shows its first page in the grid.
 */
public class ResponseListener implements Response.Listener<String> {

    public final IdeasActivity activity;

    public ResponseListener(IdeasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Imageitem item = new Gson().fromJson(response, Imageitem.class);
        activity.totalItems = item.data.size();
        // Kept on the activity as well as set on the grid, so other code on the activity can reach
        // the same adapter.
        activity.imageAdapter = activity.new ImageAdapter(activity, item.data);
        activity.gridView.setAdapter(activity.imageAdapter);
    }
}
