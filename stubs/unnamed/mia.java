// Stand-in for the ad SDK's listening executor service (no such library here): runs a Callable on an Executor and hands back its future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class mia {
    public final Executor executor;

    public mia(Executor executor) {
        this.executor = executor;
    }

    public <T> nia<T> a(Callable<T> task) {
        nia<T> future = new nia<>();
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
}
