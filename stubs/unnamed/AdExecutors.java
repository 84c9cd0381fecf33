// Stand-in for the ad SDK's executors (no such library here): BACKGROUND is a background pool, DIRECT runs the task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
    public static final Executor DIRECT = Runnable::run;
}
