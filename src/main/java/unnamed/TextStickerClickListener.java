package unnamed;

import android.view.View;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * A tap on a text sticker selects it: the other borders are hidden and it comes to the front with
 * its border shown.
 */
public class TextStickerClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public TextStickerClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.hideStickerBorders();
        ((StickerView) view).showBorder();
        view.bringToFront();
    }
}
