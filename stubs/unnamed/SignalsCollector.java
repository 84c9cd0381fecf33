// Stand-in for the ad SDK's signals source (no such library here): collects the signals Bundle for a context.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalsCollector {
    ListenableFuture<Bundle> collect(Context context);
}
