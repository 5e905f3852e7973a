// Stand-in for the maker's ad/config server (config.example and adserver.example), which can't be
// had here: a small HTTP server on 127.0.0.1:80 answering from a data file (stubs/data/ads.json),
// which maps a package name to its ad config entries and its list of promoted apps.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * get_FMads.php answers the config entries of the posted "packagename", get12adsnew.php the first
 * twelve of its promoted apps, getalladsnew.php all of them, updatedownloadcount.php records the
 * report and answers how many it has, and icons/NAME serves stubs/data/NAME. An unknown package
 * gets {"success":0}.
 */
public class AdServer {

    public static final String DATA_DIR = "stubs/data";

    private static HttpServer server;
    private static volatile JSONObject data;
    private static final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    /** The data that stubs/data/ads.json holds. */
    public static JSONObject defaultData() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_DIR, "ads.json")), StandardCharsets.UTF_8));
    }

    /** Starts answering from the data, on 127.0.0.1:80. */
    public static synchronized void start(JSONObject serverData) throws IOException {
        data = serverData;
        reports.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.createContext("/", new Handler());
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The download reports received since the start, each as its posted fields. */
    public static List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    static class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            String file = path.substring(path.lastIndexOf('/') + 1);
            try {
                if (path.contains("/icons/")) {
                    byte[] icon = Files.readAllBytes(Paths.get(DATA_DIR, file));
                    send(exchange, "image/png", icon);
                    return;
                }
                Map<String, String> form = readForm(exchange);
                send(exchange, "application/json", answer(file, form).toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        }

        private JSONObject answer(String file, Map<String, String> form) throws JSONException, IOException {
            JSONObject answer = new JSONObject().put("success", 0);
            if (file.equals("updatedownloadcount.php")) {
                reports.add(form);
                return answer.put("success", 1).put("count", reports.size());
            }
            JSONObject app = data.optJSONObject(String.valueOf(form.get("packagename")));
            if (app == null) {
                return answer;
            }
            if (file.equals("get_FMads.php")) {
                return answer.put("success", 1).put("data", app.getJSONArray("config"));
            }
            JSONArray apps = app.getJSONArray("apps");
            if (file.equals("get12adsnew.php")) {
                JSONArray first = new JSONArray();
                for (int i = 0; i < Math.min(12, apps.length()); i++) {
                    first.put(apps.get(i));
                }
                return answer.put("success", 1).put("data", first);
            }
            if (file.equals("getalladsnew.php")) {
                return answer.put("success", 1).put("data", apps);
            }
            throw new IOException("no such page: " + file);
        }

        private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
            byte[] body = readAll(exchange);
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
            return form;
        }

        private static byte[] readAll(HttpExchange exchange) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }

        private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
