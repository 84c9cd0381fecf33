// Stand-in for Picasso's RequestCreator (no such library here): options of one load, then the load into an ImageView.
package unnamed;

import android.widget.ImageView;

public class RequestCreator {
    public final Picasso loader;
    public final Request data;
    public boolean noFade;
    public int placeholderResId;

    public RequestCreator(Picasso loader, Request data) {
        this.loader = loader;
        this.data = data;
    }

    public RequestCreator noFade() {
        noFade = true;
        return this;
    }

    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator transform(Transformation transformation) {
        data.transformation = transformation;
        return this;
    }

    public void into(ImageView target) {
        into(target, null);
    }

    /**
     * Picasso throws off the main thread or on a null target; this stub checks neither.
     */
    public void into(ImageView target, Callback callback) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        loader.submit(new ImageViewTarget(loader, target, data, 0, 0, 0, null, null, null, callback, noFade));
    }
}
