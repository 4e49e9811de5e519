// Stand-in for the app's server (http://203.0.113.10:7000/njy/mobile//...) and for the hosts of
// its pictures, which can't be had here. It listens on 127.0.0.1 and is reached as the JVM's HTTP
// proxy, so the app keeps its URLs. Each answer is computed from the request over the records of
// njy-data.json: lists filtered by the form fields the app sends, details by id (each read
// raising that record's view count), and a placeholder picture for every image URL.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NjyServer {
    private static final String API = "/njy/mobile/";
    private final HttpServer server;
    private final JsonObject records;
    private final byte[] picture;

    private NjyServer() throws IOException {
        try (InputStream in = NjyServer.class.getResourceAsStream("njy-data.json");
             InputStream png = NjyServer.class.getResourceAsStream("placeholder.png")) {
            records = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            picture = png.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server and points the JVM's HTTP proxy settings at it.
     */
    public static NjyServer startAsProxy() throws IOException {
        NjyServer njy = new NjyServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + njy.server.getAddress().getPort());
        return njy;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
            reply(exchange, 200, "image/png", picture);
            return;
        }
        JsonArray data = path.startsWith(API) ? answer(path.substring(API.length()).replaceAll("^/+", ""), form(exchange)) : null;
        if (data == null) {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("msg", "success");
        body.add("data", data);
        reply(exchange, 200, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The data list for an endpoint, or null for one this server doesn't know.
     */
    private synchronized JsonArray answer(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case "pinzhong/recommend/list":
                // For one variety's detail: the other varieties of its crop. Else the best ones.
                if (form.containsKey("id")) {
                    return sorted(filter("pinzhong", r -> r.get("tongyfl").getAsString().equals(form.get("fenlei"))
                            && !r.get("id").getAsString().equals(form.get("id"))), "tuijd");
                }
                return sorted(filter("pinzhong", r -> r.get("tuijd").getAsInt() >= 4), "tuijd");
            case "pinzhong/list":
                return filter("pinzhong", r -> startsWith(r, "zhiscqlx", form.get("type"))
                        && startsWith(r, "tongyfl", form.get("fenlei"))
                        && contains(r, "pinzmc", form.get("keyword")));
            case "chengguo/list":
                return filter("chengguo", r -> true);
            case "zhuanli/list":
                return filter("zhuanli", r -> true);
            case "info/latest/list":
                return sorted(filter("info", r -> true), "fabrq");
            case "kjxd/list":
                return filter("info", r -> r.get("kejxddm").getAsString().equals(form.get("dm")));
            case "pinzhong/detail":
            case "chengguo/detail":
            case "zhuanli/detail":
            case "info/detail":
                JsonArray found = filter(endpoint.substring(0, endpoint.indexOf('/')),
                        r -> r.get("id").getAsString().equals(form.get("id")));
                for (JsonElement record : found) {
                    JsonObject r = record.getAsJsonObject();
                    r.addProperty("pageView", r.get("pageView").getAsInt() + 1);
                }
                return found;
            default:
                return null;
        }
    }

    private interface Rule {
        boolean test(JsonObject record);
    }

    private JsonArray filter(String kind, Rule rule) {
        JsonArray out = new JsonArray();
        for (JsonElement record : records.getAsJsonArray(kind)) {
            if (rule.test(record.getAsJsonObject())) {
                out.add(record);
            }
        }
        return out;
    }

    /** Highest value of the field first. */
    private static JsonArray sorted(JsonArray in, String field) {
        List<JsonElement> list = new ArrayList<>(in.asList());
        list.sort((a, b) -> b.getAsJsonObject().get(field).getAsString()
                .compareTo(a.getAsJsonObject().get(field).getAsString()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** An empty or missing form field matches every record. */
    private static boolean startsWith(JsonObject record, String field, String value) {
        return value == null || value.isEmpty() || record.get(field).getAsString().startsWith(value);
    }

    private static boolean contains(JsonObject record, String field, String value) {
        return value == null || value.isEmpty() || record.get(field).getAsString().contains(value);
    }

    /** The URL's query and a form-encoded body, together. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
