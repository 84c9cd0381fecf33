/*
 * Feeds a sticker grid from an array of drawable ids: the count and items come straight from the
 * array, and each cell is a square image view of a fixed dp size.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid cells showing one sticker drawable each; getItem gives the drawable id.
 */
public class StickerAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Boxed Integers, so getItem returns an Integer that click handlers cast back to a resource
     * id.
     */
    public final Integer[] stickers;

    public StickerAdapter(Context context, Integer[] stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return this.stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return this.stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; only a new cell gets its size and scale type.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(this.context);
            // 64 dp in pixels: at density 2.0 each cell is 128 by 128.
            int size = (int) (64 * this.context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The drawable is set on every bind, so a recycled cell never keeps showing the previous
        // sticker.
        imageView.setImageResource(this.stickers[position]);
        return imageView;
    }
}
