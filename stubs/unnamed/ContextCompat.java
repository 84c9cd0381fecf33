// Stand-in for AndroidX's ContextCompat (no AndroidX here): the colour of a colour resource.
package unnamed;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
