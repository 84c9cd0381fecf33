// Stand-in for Volley's RequestQueue (no Volley here): HttpURLConnection on background threads, results on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    /** Volley's method numbers: 0 GET, 1 POST, 2 PUT, 3 DELETE. */
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public static final ExecutorService NETWORK = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "RequestQueue-network");
        thread.setDaemon(true);
        return thread;
    });

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }

    /** Adds a request: fetched off the main thread, delivered on the main looper. */
    public void add(StringRequest request) {
        NETWORK.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                String body = fetch(request);
                main.post(() -> request.deliverResponse(body));
            } catch (Exception e) {
                main.post(() -> request.deliverError(e));
            }
        });
    }

    /** The UTF-8 body of a 2xx answer; any other status is an error. */
    public static String fetch(StringRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(METHODS[request.method]);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + request.url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
