// Stand-in for the ad SDK's future helpers (no such library here): done, failed, time-limited and mapped futures on java.util.concurrent.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class aia {
    public static <T> nia<T> a(T value) {
        nia<T> future = new nia<>();
        future.complete(value);
        return future;
    }

    public static <T> nia<T> a(Throwable error) {
        nia<T> future = new nia<>();
        future.completeExceptionally(error);
        return future;
    }

    // The result fails with a TimeoutException when input has not completed in time.
    public static <T> nia<T> a(nia<T> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        nia<T> result = (nia<T>) input.copy();
        scheduler.schedule(() -> result.completeExceptionally(new TimeoutException()), timeout, unit);
        return result;
    }

    public static <A, B> nia<B> a(nia<A> input, Iga<A, B> function, Executor executor) {
        return (nia<B>) input.thenApplyAsync(function::a, executor);
    }
}
