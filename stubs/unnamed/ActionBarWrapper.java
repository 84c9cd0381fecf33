// Stand-in for AppCompat's ActionBar (no AppCompat here): wraps the platform action bar.
package unnamed;

import android.app.ActionBar;

public class ActionBarWrapper {

    public final ActionBar actionBar;

    public ActionBarWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides the action bar; a window without one (getActionBar() null) has nothing to hide. */
    public void hide() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
