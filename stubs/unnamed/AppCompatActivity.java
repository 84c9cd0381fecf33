// Stand-in for AppCompat's AppCompatActivity (no AppCompat here): a platform Activity whose getSupportActionBar() gives its action bar.
package unnamed;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The action bar of this activity's window. */
    public ActionBarWrapper getSupportActionBar() {
        return new ActionBarWrapper(getActionBar());
    }
}
