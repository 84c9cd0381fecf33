package unnamed;

import android.widget.SeekBar;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * The overlay bar (0 to 255): sets alphaLevel, which saveImage uses, and fades the overlay on
 * screen to match.
 */
public class OverlaySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public OverlaySeekListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.alphaLevel = EditActivity.getOverlaySeekBar(this.activity).getProgress();
        this.activity.overlayMainImage.setAlpha(this.activity.alphaLevel / 255f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
