// Stand-in for Fabric (no Fabric library here): starts the kits in dependency order on one background thread.
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fabric {
    // One daemon thread runs the kits one after another, so a kit runs after the kits sorted before it.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Fabric");
        thread.setDaemon(true);
        return thread;
    });

    public static Fabric with(Context context, Kit... kits) {
        Fabric fabric = new Fabric();
        Kit[] sorted = kits.clone();
        Arrays.sort(sorted);
        for (Kit kit : sorted) {
            kit.init(context, fabric, null, null);
            kit.execute();
        }
        return fabric;
    }

    public ExecutorService getExecutorService() {
        return executor;
    }
}
