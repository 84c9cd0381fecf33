// Stand-in for Picasso's RequestCreator (no such library here): options of one load, then the load into an ImageView.
package unnamed;

import android.widget.ImageView;

public class NMa {
    public final GMa loader;
    public final MMa data;
    public boolean noFade;
    public int placeholderResId;

    public NMa(GMa loader, MMa data) {
        this.loader = loader;
        this.data = data;
    }

    public NMa noFade() {
        noFade = true;
        return this;
    }

    public NMa placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public NMa transform(Transformation transformation) {
        data.transformation = transformation;
        return this;
    }

    public void into(ImageView target) {
        into(target, null);
    }

    public void into(ImageView target, qMa callback) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        loader.submit(new ImageViewTarget(loader, target, data, 0, 0, 0, null, null, null, callback, noFade));
    }
}
