package unnamed;

import android.view.View;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * A tap on the sticker canvas outside any sticker hides every sticker's border.
 */
public class StickerLayoutClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public StickerLayoutClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.hideStickerBorders();
    }
}
