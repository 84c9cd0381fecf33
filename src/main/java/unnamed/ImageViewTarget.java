package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Load action that shows its result in an ImageView; the view is re-read from c on each call and
 * may be gone.
 */
public class ImageViewTarget extends fMa<ImageView> {
  public qMa callback;

  public ImageViewTarget(GMa picasso, ImageView imageView, MMa data, int memoryPolicy, int networkPolicy,
                  int errorResourceId, Drawable errorDrawable, String key, Object tag,
                  qMa callback, boolean noFade) {
    super(picasso, imageView, data, memoryPolicy, networkPolicy, errorResourceId,
        errorDrawable, key, tag, noFade);
    this.callback = callback;
  }

  @Override
  public void complete(Bitmap bitmap, GMa.d from) {
    if (bitmap == null) {
      throw new AssertionError(
          String.format("Attempted to complete action with no result!\n%s", this));
    }

    ImageView target = c.get();
    // If the view is already gone, nothing is shown and the callback is not told.
    if (target == null) {
      return;
    }

    Context context = a.g;
    boolean indicatorsEnabled = a.o;
    JMa.setBitmap(target, context, bitmap, from, d, indicatorsEnabled);

    if (callback != null) {
      callback.onSuccess();
    }
  }

  @Override
  public void error() {
    ImageView target = c.get();
    if (target == null) {
      return;
    }
    // An error resource id wins over the error drawable; 0 means no resource was set.
    if (g != 0) {
      target.setImageResource(g);
    } else if (h != null) {
      target.setImageDrawable(h);
    }
    if (callback != null) {
      callback.onError();
    }
  }

  @Override
  public void cancel() {
    super.cancel();
    // Clearing the callback on cancel means a later result or error never reaches it.
    if (callback != null) {
      callback = null;
    }
  }
}
