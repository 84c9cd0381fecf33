/*
 * Picasso action that puts a loaded bitmap or an error image into an ImageView, then reports the
 * outcome to an optional Callback. The view is read through the inherited target reference;
 * complete and error return quietly when it yields null. cancel clears the callback, so an outcome
 * that arrives afterwards updates the view but is not reported.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTarget extends Action<ImageView> {
  public Callback callback;

  public ImageViewTarget(Picasso picasso, ImageView imageView, Request data, int memoryPolicy, int networkPolicy,
                  int errorResourceId, Drawable errorDrawable, String key, Object tag,
                  Callback callback, boolean noFade) {
    super(picasso, imageView, data, memoryPolicy, networkPolicy, errorResourceId,
        errorDrawable, key, tag, noFade);
    this.callback = callback;
  }

  @Override
  public void complete(Bitmap bitmap, Picasso.LoadedFrom from) {
    // A null bitmap breaks the caller's contract, so it is raised as an AssertionError rather than
    // shown.
    if (bitmap == null) {
      throw new AssertionError(
          String.format("Attempted to complete action with no result!\n%s", this));
    }

    ImageView target = this.target.get();
    if (target == null) {
      return;
    }

    Context context = picasso.context;
    boolean indicatorsEnabled = picasso.indicatorsEnabled;
    PicassoDrawable.setBitmap(target, context, bitmap, from, noFade, indicatorsEnabled);

    if (callback != null) {
      callback.onSuccess();
    }
  }

  @Override
  public void error() {
    ImageView target = this.target.get();
    if (target == null) {
      return;
    }
    // errorResId takes precedence over errorDrawable; with neither set, the view keeps its current
    // image but the callback still gets onError.
    if (errorResId != 0) {
      target.setImageResource(errorResId);
    } else if (errorDrawable != null) {
      target.setImageDrawable(errorDrawable);
    }
    if (callback != null) {
      callback.onError();
    }
  }

  @Override
  public void cancel() {
    super.cancel();
    if (callback != null) {
      callback = null;
    }
  }
}
