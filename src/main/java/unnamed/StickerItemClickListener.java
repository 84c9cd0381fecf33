package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * A tap on a sticker in the grid adds it to the sticker canvas as a new StickerView, showing the
 * canvas again if a filter, frame or overlay panel had hidden it.
 */
public class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity activity;

    public StickerItemClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.stickerCanvasLayout.setVisibility(View.VISIBLE);
        StickerView stickerView = new StickerView(this.activity);
        StickerView.imageView.setImageResource((Integer) parent.getAdapter().getItem(position));
        this.activity.stickerCanvasLayout.addView(stickerView);
    }
}
