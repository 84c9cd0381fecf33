package unnamed;

import android.view.View;

import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

/**
 * Shows the previous idea unless the first one is shown, hiding a downloaded copy
 * still on screen; each move counts toward the interstitial.
 */
public class PrevButtonClickListener implements View.OnClickListener {

    public final IdeasImageActivity activity;

    public PrevButtonClickListener(IdeasImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.position > 0 && activity.totalCount > 0) {
            activity.position--;
            IdeasImageActivity.incrementImageCount(activity);
            activity.saveViewCount();
            activity.imageLayout.setVisibility(View.GONE);
            IdeasImageActivity.ImageAdapter adapter = IdeasImageActivity.getImageAdapter(activity);
            IdeasImageActivity.setImageAdapter(activity, activity.new ImageAdapter(activity, adapter.imagePath));
            activity.gridView.setAdapter(IdeasImageActivity.getImageAdapter(activity));
        }
    }
}
