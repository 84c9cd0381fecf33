package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.telbenex.gardenphotoframe.activity.EditActivity;

/**
 * A tap on a font adds the typed text as a text sticker in that font and closes the dialog.
 */
public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity activity;

    public FontItemClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EditActivity.addTextSticker(this.activity, this.activity.textEditText.getText().toString(), position);
        this.activity.textDialog.dismiss();
    }
}
