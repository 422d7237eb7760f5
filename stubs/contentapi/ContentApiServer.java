// Stand-in for the app's content API server (not to be had here): serves the routes of a JSON data file on 127.0.0.1.
package contentapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentApiServer {
    private final HttpServer server;
    private final String base;
    private final Map<String, String[]> routes = new HashMap<>(); // key -> {contentType, body}

    public ContentApiServer(String routesJson) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            JSONObject json = new JSONObject(routesJson);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                boolean text = value instanceof String;
                String body = (text ? (String) value : value.toString()).replace("{{base}}", base);
                routes.put(key, new String[] {text ? "text/html; charset=utf-8" : "application/json; charset=utf-8", body});
            }
        } catch (JSONException e) {
            throw new IOException("bad routes json: " + e.getMessage(), e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-api-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread inherits daemon status from the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String key = ex.getRequestURI().getRawPath() + (query != null ? "?" + query : "");
        String[] route = routes.get(key);
        byte[] body = (route != null ? route[1] : "Not found: " + key).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", route != null ? route[0] : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(route != null ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public static String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}
