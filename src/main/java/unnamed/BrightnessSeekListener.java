package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.SeekBar;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * The brightness bar: the middle of its range leaves the photo as it is, the ends darken or
 * lighten it by up to half the colour range.
 */
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public BrightnessSeekListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float offset = (progress - seekBar.getMax() / 2f) * 255f / seekBar.getMax();
        ColorMatrix brightness = new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
        this.activity.photoView.setColorFilter(new ColorMatrixColorFilter(brightness));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
