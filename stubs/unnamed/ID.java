// Stand-in for the ad SDK's executors (no such library here): a is a background pool, e runs the task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ID {
    public static final Executor a = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
    public static final Executor e = Runnable::run;
}
