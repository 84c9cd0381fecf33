package unnamed;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * OK in the colour picker makes the chosen colour the text colour, shown at once in the text
 * field; cancel keeps the old one.
 */
public class ColorPickListener implements ColorPickerDialog.OnColorPickedListener {
    public final EditActivity activity;

    public ColorPickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onCancel(ColorPickerDialog dialog) {
    }

    @Override
    public void onOk(ColorPickerDialog dialog, int color) {
        this.activity.textColor = color;
        this.activity.textEditText.setTextColor(color);
    }
}
