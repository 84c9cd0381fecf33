package unnamed;

import com.telbenex.gardenphotoframe.R;

/**
 * The second sticker set, shown by the sticky2 tab.
 */
public class ExtraStickers {
    public static Integer[] stickers = new Integer[]{R.drawable.sticker7, R.drawable.sticker8, R.drawable.sticker9, R.drawable.sticker10, R.drawable.sticker11, R.drawable.sticker12};
}
