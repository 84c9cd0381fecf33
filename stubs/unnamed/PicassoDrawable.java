// Stand-in for Picasso's PicassoDrawable (no such library here): puts a loaded bitmap on its ImageView.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class PicassoDrawable {
    // The bitmap is shown at once: there is no fade and no debug indicator to draw.
    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, Picasso.LoadedFrom loadedFrom, boolean noFade,
                         boolean indicatorsEnabled) {
        target.setImageBitmap(bitmap);
    }
}
