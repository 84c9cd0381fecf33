// Stand-in for AndroidX's ViewPropertyAnimatorUpdateListener (no such library here): told of the animated view.
package unnamed;

import android.view.View;

public interface ViewPropertyAnimatorUpdateListener {
    void onAnimationUpdate(View view);
}
