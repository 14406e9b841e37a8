/*
 * Stand-in for the app's REST server: a small HTTP server (JDK HttpServer on 127.0.0.1) with in-memory state and a
 * seeded catalogue (Store). Paths are those of the app's *Services interfaces (any prefix before them is ignored).
 * Every answer to a known path is HTTP 200 with the envelope {State, Message, Result} (State 100 = ok, 109 = phone
 * not registered, other states carry the Message the app shows); the token in the Authorization header ("Bearer ...")
 * identifies the user. One-time codes are random and printed on System.out. Placeholder PNGs are served under
 * /images/ (catalogue image paths are relative to the base URL). Start: java -cp classes:gson.jar
 * server.StandInServer [port] (default 8080, the app's default base URL; 0 = a free port), or in-process with start(int).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();
    final Store store;

    private StandInServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(new SecureRandom());
        store.routes(routes);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

    public int getPort() { return http.getAddress().getPort(); }

    /** The base URL ("http://127.0.0.1:port/"). */
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    /** The last one-time code issued for a phone number, or null. */
    public String lastCode(String phone) {
        synchronized (store) { return store.lastCode(phone); }
    }

    /** How many requests reached a path, e.g. "devices/push-token". */
    public int calls(String path) {
        synchronized (store) { return calls.getOrDefault(path, 0); }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.getBaseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.contains("/images/")) {
                send(ex, 200, "image/png", image(path.substring(path.indexOf("/images/") + 8)));
                return;
            }
            Function<Call, Object> route = null;
            for (String p = path.replaceAll("^/+|/+$", ""); route == null && !p.isEmpty(); p = p.contains("/") ? p.substring(p.indexOf('/') + 1) : "") {
                route = routes.get(p);
            }
            if (route == null) {
                send(ex, 404, "text/plain", ("No such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(ex);
            JsonObject out = new JsonObject();
            synchronized (store) {
                calls.merge(path.replaceAll("^/+|/+$", ""), 1, Integer::sum);
                try {
                    call.user = store.userByToken(call.token);
                    Object result = route.apply(call);
                    out.addProperty("State", 100);
                    out.addProperty("Message", call.message);
                    out.add("Result", GSON.toJsonTree(Store.view(result)));
                } catch (Fail f) {
                    call.top.clear();
                    out.addProperty("State", f.state);
                    out.addProperty("Message", f.getMessage());
                    out.add("Result", null);
                }
                for (Map.Entry<String, Object> e : call.top.entrySet()) out.add(e.getKey(), GSON.toJsonTree(Store.view(e.getValue())));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    /** A small solid-colour PNG, its colour taken from the name. */
    private synchronized byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            images.put(name, png = bytes.toByteArray());
        }
        return png;
    }

    /** An answer whose State is not 100. */
    static final class Fail extends RuntimeException {
        final int state;

        Fail(int state, String message) {
            super(message);
            this.state = state;
        }
    }

    /** One request: JSON body, query, token, the user it names; the handler may set the Message and extra top-level fields. */
    static final class Call {
        final JsonObject body;
        final Map<String, String> query = new HashMap<>();
        final String token;
        final Map<String, Object> top = new LinkedHashMap<>();
        Store.Rec user;
        String message = "Done";

        Call(HttpExchange ex) throws IOException {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            String text;
            try (InputStream in = ex.getRequestBody()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            JsonElement json = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** A body field (names matched ignoring case), else a query parameter; null when absent. */
        JsonElement get(String name) {
            JsonElement e = body.get(name);
            if (e == null) for (Map.Entry<String, JsonElement> f : body.entrySet()) if (f.getKey().equalsIgnoreCase(name)) e = f.getValue();
            if (e == null) for (Map.Entry<String, String> f : query.entrySet()) if (f.getKey().equalsIgnoreCase(name)) return new com.google.gson.JsonPrimitive(f.getValue());
            return e == null || e.isJsonNull() ? null : e;
        }

        String str(String name) {
            JsonElement e = get(name);
            return e == null || !e.isJsonPrimitive() ? null : e.getAsString().trim();
        }

        int num(String name) { return (int) dbl(name); }

        double dbl(String name) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail(Store.INVALID, "Invalid " + name);
            }
        }

        boolean bool(String name) {
            String s = str(name);
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }

        List<JsonObject> list(String name) {
            List<JsonObject> out = new ArrayList<>();
            JsonElement e = get(name);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
            return out;
        }

        /** The signed-in user, or the 104 answer. */
        Store.Rec user() {
            if (user == null) throw new Fail(Store.UNAUTHORIZED, "Please sign in first");
            return user;
        }
    }
}
