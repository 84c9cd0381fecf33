/*
 * Gson parses the body into an Imageitem, whose data list sets totalCount and feeds a new
 * ImageAdapter that becomes the grid's adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.telbenex.gardenphotoframe.Model.Imageitem;
import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

/**
 * Reads the idea list and shows the idea at the screen's position.
 */
public class IdeasResponseListener implements Response.Listener<String> {

    public final IdeasImageActivity activity;

    public IdeasResponseListener(IdeasImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Imageitem item = new Gson().fromJson(response, Imageitem.class);
        // The next and previous buttons check this bound; an empty list gives 0, so neither of
        // them moves.
        activity.totalCount = item.data.size();
        // Stored through the static setter so those buttons can later rebuild the adapter from its
        // imagePath.
        IdeasImageActivity.setImageAdapter(activity, activity.new ImageAdapter(activity, item.data));
        activity.gridView.setAdapter(IdeasImageActivity.getImageAdapter(activity));
    }
}
