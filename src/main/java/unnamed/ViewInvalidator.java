package unnamed;

import android.view.View;

public class ViewInvalidator implements ViewPropertyAnimatorUpdateListener {
    public final WindowDecorActionBar holder;

    public ViewInvalidator(WindowDecorActionBar holder) {
        this.holder = holder;
    }

    /**
     * Ignores the passed view and invalidates the parent of holder.containerView, which must be a
     * View.
     */
    @Override
    public void onAnimationUpdate(View view) {
        ((View)this.holder.containerView.getParent()).invalidate();
    }
}
