// Stand-in for the app maker's promo app list and idea list server (no remote server here): serves them on localhost:8642.
package standin;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * GET /apps.json: the promo apps of apps.txt (name|image file|store link per line);
 * GET /ideas.json: the images in ideas/, sorted by name; GET /images/<file> and /ideas/<file>: the PNGs.
 * The data folder is stubs/standin under the working directory (the project root).
 */
public class StandInServer {
    public static final String BASE = "http://localhost:8642/";
    public static final File DATA = new File("stubs/standin");
    public static HttpServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8642), 0);
        } catch (BindException e) {
            return; // another run on this machine already serves the same folder
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "StandInServer");
            thread.setDaemon(true);
            return thread;
        }));
        // The server's own dispatcher thread takes its daemon state from the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/apps.json")) {
            List<Map<String, String>> apps = new ArrayList<>();
            for (String line : Files.readAllLines(new File(DATA, "apps.txt").toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\\|");
                if (parts.length == 3) {
                    Map<String, String> app = new LinkedHashMap<>();
                    app.put("vAppName", parts[0]);
                    app.put("tImageUrl", BASE + "images/" + parts[1]);
                    app.put("tAppUrl", parts[2]);
                    apps.add(app);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "200");
            body.put("data", apps);
            send(exchange, 200, "application/json", json(body));
        } else if (path.equals("/ideas.json")) {
            String[] names = new File(DATA, "ideas").list();
            Arrays.sort(names);
            List<String> urls = new ArrayList<>();
            for (String name : names) {
                urls.add(BASE + "ideas/" + name);
            }
            send(exchange, 200, "application/json", json(Map.of("data", urls)));
        } else if (path.matches("/(images|ideas)/[^/]+") && new File(DATA, path).isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(DATA, path).toPath()));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public static byte[] json(Object body) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
