// Stand-in for AppCompat's view holder (no such library here): h is the held view.
package unnamed;

import android.view.View;

public class ya {
    public View h;
}
