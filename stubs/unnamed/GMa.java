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

public class GMa {
    public enum d { MEMORY, DISK, NETWORK }

    private static GMa instance;

    public final Context g;
    public boolean o;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<Object, fMa<?>> actions = new WeakHashMap<Object, fMa<?>>();
    public final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public GMa(Context context) {
        this.g = context;
    }

    public static synchronized GMa with(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.g != application) {
            instance = new GMa(application);
        }
        return instance;
    }

    public NMa load(String url) {
        MMa data = new MMa();
        data.url = url;
        return new NMa(this, data);
    }

    public NMa load(File file) {
        MMa data = new MMa();
        data.file = file;
        return new NMa(this, data);
    }

    public NMa load(int resourceId) {
        MMa data = new MMa();
        data.resourceId = resourceId;
        return new NMa(this, data);
    }

    /** Runs the action's load; an older action on the same target is cancelled. Call on the main thread. */
    public void submit(fMa<?> action) {
        Object target = action.c.get();
        fMa<?> older = actions.put(target, action);
        if (older != null && older != action) {
            older.cancel();
        }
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

    private void deliver(fMa<?> action, Bitmap bitmap) {
        Object target = action.c.get();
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

    private static d loadedFrom(MMa data) {
        return data.url != null ? d.NETWORK : d.DISK;
    }

    private Bitmap decode(MMa data) throws Exception {
        if (data.file != null) {
            return BitmapFactory.decodeFile(data.file.getPath());
        }
        if (data.url == null) {
            return BitmapFactory.decodeResource(g.getResources(), data.resourceId);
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
