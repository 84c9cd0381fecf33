package unnamed;

import android.view.View;

public class ViewInvalidator implements Ef {
    public final ya holder;

    public ViewInvalidator(ya holder) {
        this.holder = holder;
    }

    /**
     * Ignores the passed view and invalidates the parent of holder.h, which must be a View.
     */
    @Override
    public void onAnimationUpdate(View view) {
        ((View)this.holder.h.getParent()).invalidate();
    }
}
