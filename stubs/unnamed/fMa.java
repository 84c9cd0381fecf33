// Stand-in for Picasso's Action (no such library here): one load bound to its target; completed, failed or cancelled.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public abstract class fMa<T> {
    public GMa a;
    public MMa data;
    public WeakReference<T> c;
    public boolean d;
    public int g;
    public Drawable h;
    public boolean cancelled;

    public fMa(GMa picasso, T target, MMa data, int memoryPolicy, int networkPolicy, int errorResourceId,
               Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.a = picasso;
        this.c = new WeakReference<T>(target);
        this.data = data;
        this.g = errorResourceId;
        this.h = errorDrawable;
        this.d = noFade;
    }

    public abstract void complete(Bitmap bitmap, GMa.d from);

    public abstract void error();

    public void cancel() {
        cancelled = true;
    }
}
