/*
 * Backs a font grid whose fonts array holds asset paths: getCount and getItem read that array
 * directly, and getView draws each cell as the same sample label in the font at its position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid cells showing a sample text in each asset font; a cell's position is the font's index.
 */
public class FontAdapter extends BaseAdapter {
    public final Context context;
    public final String[] fonts;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return this.fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return this.fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled cells being TextViews that this adapter made.
        TextView textView = (TextView) convertView;
        // Size, padding and sample text are set only on a new cell; a recycled cell keeps them.
        if (textView == null) {
            textView = new TextView(this.context);
            textView.setTextSize(22);
            textView.setPadding(8, 8, 8, 8);
            textView.setText("Abc");
        }
        // The typeface is loaded from assets on every bind, because a recycled cell may still show
        // another position's font.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[position]));
        return textView;
    }
}
