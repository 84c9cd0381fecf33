// Stand-in for the ad SDK's listener binding (no such library here): a listener and the executor it is called on.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerBinding<T> {
    public final T listener;
    public final Executor executor;

    public ListenerBinding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
