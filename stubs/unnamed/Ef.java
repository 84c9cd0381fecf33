// Stand-in for AppCompat's view listener (no such library here): a is told of a view.
package unnamed;

import android.view.View;

public interface Ef {
    void onAnimationUpdate(View view);
}
