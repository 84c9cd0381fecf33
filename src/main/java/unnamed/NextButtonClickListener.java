package unnamed;

import android.view.View;

import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

/**
 * Shows the next idea unless the last one is shown, hiding a downloaded copy
 * still on screen; each move counts toward the interstitial.
 */
public class NextButtonClickListener implements View.OnClickListener {

    public final IdeasImageActivity activity;

    public NextButtonClickListener(IdeasImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.position < activity.totalCount - 1) {
            activity.position++;
            IdeasImageActivity.incrementImageCount(activity);
            activity.saveViewCount();
            activity.imageLayout.setVisibility(View.GONE);
            IdeasImageActivity.ImageAdapter adapter = IdeasImageActivity.getImageAdapter(activity);
            IdeasImageActivity.setImageAdapter(activity, activity.new ImageAdapter(activity, adapter.imagePath));
            activity.gridView.setAdapter(IdeasImageActivity.getImageAdapter(activity));
        }
    }
}
