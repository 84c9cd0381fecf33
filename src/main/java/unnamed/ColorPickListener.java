package unnamed;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * OK in the colour picker makes the chosen colour the text colour, shown at once in the text
 * field; cancel keeps the old one.
 */
public class ColorPickListener implements sSa.OnColorPickedListener {
    public final EditActivity activity;

    public ColorPickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onCancel(sSa dialog) {
    }

    @Override
    public void onOk(sSa dialog, int color) {
        this.activity.textColor = color;
        this.activity.textEditText.setTextColor(color);
    }
}
