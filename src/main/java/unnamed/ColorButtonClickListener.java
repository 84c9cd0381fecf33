package unnamed;

import android.view.View;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * The colour button of the text dialog opens the colour picker.
 */
public class ColorButtonClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public ColorButtonClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showColorPicker();
    }
}
