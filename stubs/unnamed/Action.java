// Stand-in for Picasso's Action (no such library here): one load bound to its target; completed, failed or cancelled.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public abstract class Action<T> {
    public Picasso picasso;
    public Request data;
    public WeakReference<T> target;
    public boolean noFade;
    public int errorResId;
    public Drawable errorDrawable;
    public boolean cancelled;

    /**
     * Unlike Picasso's Action, which keeps them, memoryPolicy, networkPolicy, key and tag are
     * ignored here.
     */
    public Action(Picasso picasso, T target, Request data, int memoryPolicy, int networkPolicy, int errorResourceId,
               Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.target = new WeakReference<T>(target);
        this.data = data;
        this.errorResId = errorResourceId;
        this.errorDrawable = errorDrawable;
        this.noFade = noFade;
    }

    public abstract void complete(Bitmap bitmap, Picasso.LoadedFrom from);

    public abstract void error();

    public void cancel() {
        cancelled = true;
    }
}
