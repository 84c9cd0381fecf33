// Stand-in for AppCompat's WindowDecorActionBar (no such library here): containerView is its action bar container.
package unnamed;

import android.view.View;

public class WindowDecorActionBar {
    public View containerView;
}
