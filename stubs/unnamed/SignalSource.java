// Stand-in for the ad SDK's future-producing factory (no such library here): each call starts a new future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource<T> {
    ListenableFuture<T> produce();
}
