package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, a server this project can't have. It answers the form POSTs
 * under /Apps123/ in JSONP ({@code <jsoncallback>(<json>)}), computed from data.json beside it by
 * the request's parameters (projectId, customizeTabId, categoryId, page current), and serves the
 * placeholder images under /images/ that the data names.
 */
public final class BackendServer {

    static final Path DIR = Paths.get("stubs", "backend");

    private final JSONObject data;
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8), Feature.OrderedField);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts answering on 127.0.0.1:port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18123);
        System.out.println("backend stand-in on 127.0.0.1:" + (args.length > 0 ? args[0] : "18123"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                Path image = DIR.resolve("images").resolve(path.substring("/images/".length())).normalize();
                if (!image.startsWith(DIR.resolve("images")) || !Files.isRegularFile(image)) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                }
                return;
            }
            Map<String, String> params = formParams(exchange);
            String action = path.startsWith("/Apps123/") && path.endsWith(".action")
                    ? path.substring("/Apps123/".length(), path.length() - ".action".length()) : "";
            Object answer = answer(action, params);
            if (answer == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            // Image paths in the data become addresses on this server.
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String json = JSON.toJSONString(answer).replace("\"/images/", "\"" + host + "/images/");
            String callback = params.containsKey("jsoncallback") ? params.get("jsoncallback") : "callback";
            send(exchange, 200, "text/javascript; charset=UTF-8", (callback + "(" + json + ")").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The JSON for one action, or null where the action or its project is unknown. */
    Object answer(String action, Map<String, String> params) {
        String tab = params.get("customizeTabId");
        int current = params.containsKey("current") ? Integer.parseInt(params.get("current")) : 1;
        JSONObject result = new JSONObject(true);
        switch (action) {
        case "tabs_getIndexDetail3":
            JSONObject project = data.getJSONObject("projects").getJSONObject(params.get("projectId"));
            if (project == null) {
                return null;
            }
            result.putAll(project);
            result.remove("productTab");
            result.put("productList", page(data.getJSONObject("products").getJSONArray(project.getString("productTab")), 1));
            return result;
        case "tabs_getProdPage":
            result.put("productList", page(data.getJSONObject("products").getJSONArray(tab), current));
            return result;
        case "tabs_getPhotoInfoTabCategory":
            JSONArray categories = data.getJSONObject("categories").getJSONArray(tab);
            return categories == null ? new JSONArray() : categories;
        case "tabs_getPhotoInfoTabFromL2ToL1":
            JSONObject tabPages = data.getJSONObject("pages").getJSONObject(tab);
            result.put("pageList", page(tabPages == null ? null : tabPages.getJSONArray(params.get("categoryId")), current));
            return result;
        case "tabs_getPhotoInfoTabList":
            result.put("pageList", page(data.getJSONObject("adverts").getJSONArray(tab), current));
            return result;
        case "tabs_getPhotoInfoTabFromL2ToL1All":
            JSONObject groups = data.getJSONObject("groups").getJSONObject(tab);
            return groups == null ? result : groups;
        default:
            return null;
        }
    }

    /** Items of page current (from 1) of pageSize each; empty past the end. */
    private JSONArray page(JSONArray items, int current) {
        JSONArray page = new JSONArray();
        if (items == null) {
            return page;
        }
        int size = data.getIntValue("pageSize");
        for (int i = (current - 1) * size; i >= 0 && i < items.size() && i < current * size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static Map<String, String> formParams(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            body.write(buffer, 0, n);
        }
        String form = body.toString("UTF-8");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            form = form.isEmpty() ? query : form + "&" + query;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
