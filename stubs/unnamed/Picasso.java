// Stand-in for Picasso (no such library here): decodes URLs, files and drawable resources off the main thread and hands the result to the load's action on the main looper.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    public enum LoadedFrom { MEMORY, DISK, NETWORK }

    private static Picasso instance;

    public final Context context;
    public boolean indicatorsEnabled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<Object, Action<?>> actions = new WeakHashMap<Object, Action<?>>();
    public final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public Picasso(Context context) {
        this.context = context;
    }

    /**
     * Replaces the shared instance whenever a different application context is passed, whereas
     * Picasso builds its singleton once and keeps it.
     */
    public static synchronized Picasso with(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new Picasso(application);
        }
        return instance;
    }

    public RequestCreator load(String url) {
        Request data = new Request();
        data.url = url;
        return new RequestCreator(this, data);
    }

    public RequestCreator load(File file) {
        Request data = new Request();
        data.file = file;
        return new RequestCreator(this, data);
    }

    public RequestCreator load(int resourceId) {
        Request data = new Request();
        data.resourceId = resourceId;
        return new RequestCreator(this, data);
    }

    /** Runs the action's load; an older action on the same target is cancelled. Call on the main thread. */
    public void submit(Action<?> action) {
        Object target = action.target.get();
        Action<?> older = actions.put(target, action);
        if (older != null && older != action) {
            older.cancel();
        }
        // Each action gets its own decode with no memory or disk cache, unlike Picasso, which
        // caches bitmaps and shares one decode among requests for the same key.
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(action.data);
                if (bitmap != null && action.data.transformation != null) {
                    bitmap = action.data.transformation.transform(bitmap);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> deliver(action, result));
        });
    }

    private void deliver(Action<?> action, Bitmap bitmap) {
        Object target = action.target.get();
        if (target != null && actions.get(target) == action) {
            actions.remove(target);
        }
        if (action.cancelled) {
            return;
        }
        if (bitmap == null) {
            action.error();
        } else {
            action.complete(bitmap, loadedFrom(action.data));
        }
    }

    private static LoadedFrom loadedFrom(Request data) {
        // Never gives MEMORY because nothing is cached, and a URL always counts as NETWORK.
        return data.url != null ? LoadedFrom.NETWORK : LoadedFrom.DISK;
    }

    private Bitmap decode(Request data) throws Exception {
        if (data.file != null) {
            return BitmapFactory.decodeFile(data.file.getPath());
        }
        if (data.url == null) {
            return BitmapFactory.decodeResource(context.getResources(), data.resourceId);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(data.url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
