package unnamed;

import android.content.Intent;
import android.view.View;

import com.telbenex.gardenphotoframe.activity.IdeasActivity;
import com.telbenex.gardenphotoframe.activity.IdeasImageActivity;

/**
 * Counts the opening (the tenth shows the interstitial) and opens the idea at its index in the
 * whole list.
 */
public class ItemClickListener implements View.OnClickListener {

    public final IdeasActivity.ImageAdapter adapter;
    public final int index;

    public ItemClickListener(IdeasActivity.ImageAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        IdeasActivity activity = (IdeasActivity) adapter.context;
        activity.ideasCount++;
        activity.saveIdeasCount();
        Intent intent = new Intent(activity, IdeasImageActivity.class);
        intent.putExtra("imgpos", index);
        activity.startActivity(intent);
    }
}
