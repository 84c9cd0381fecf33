// Stand-in for the ad SDK's signals source (no such library here): collects the signals Bundle for a context.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface Xy {
    nia<Bundle> a(Context context);
}
