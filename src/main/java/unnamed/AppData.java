package unnamed;

import com.telbenex.gardenphotoframe.R;

/**
 * Constants of the editor. appName must equal the app_name string: EditActivity saves into
 * external storage / appName, and WorksActivity lists external storage / app_name.
 */
public class AppData {
    public static Integer[] stickers = new Integer[]{R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6};
    public static String appName = "Garden Photo Frame";
    public static String creatorName = "Telbenex";
}
