// Stand-in for Fabric's kit initialization task (no Fabric library here): doInBackground on the executor, onPostExecute on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class InitializationTask<Result> extends TaskCollection {
    public final Kit<Result> kit;

    public InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    public void executeOnExecutor(Executor executor, Void... params) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Result result = kit.doInBackground();
            mainHandler.post(() -> {
                kit.onPostExecute(result);
                setFinished(true);
            });
        });
    }
}
