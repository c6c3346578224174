package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubs.camera.CameraCloud;

/**
 * Stand-in for the fleet backend the app talks to (the real one can't be had here): a small
 * HTTP server on 127.0.0.1 serving only the endpoints the app calls, over an in-memory
 * {@link Store} seeded from seed.json. Start it with {@code main} (port argument, 0 = a free
 * one) or in-process with {@link #start(int)} / {@link #stop()}; start also starts the camera cloud
 * stand-in ({@link CameraCloud}, once a JVM, where its settings are given). Every path except the
 * /authentication ones needs the token handed out by login (Authorization: Bearer, or the
 * "authToken" key the old RestClient writes into POST bodies). The same routes are also served over
 * https on 127.0.0.1 (port from the setting backend.httpsPort, 0 = a free one) with the stand-ins'
 * self-signed certificate (stubs/tls, setting backend.keystore), which the app's JVM trusts.
 */
public class BackendServer {

    public static final String MOBILE = "/ibis/rest/mobile/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;
    private String url;

    public BackendServer(Store store) {
        this.store = store;
        new AuthHandlers(this).register();
        new FleetHandlers(this).register();
        new AlertHandlers(this).register();
        new GeofenceHandlers(this).register();
        new MaintenanceHandlers(this).register();
        new MessagingHandlers(this).register();
        new DispatchHandlers(this).register();
        new CustomerHandlers(this).register();
        new MediaHandlers(this).register();
        new ReportHandlers(this).register();
    }

    public BackendServer() {
        this(Store.fromSeed());
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0]
                : System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "0"));
        BackendServer server = new BackendServer();
        server.start(Integer.parseInt(port.trim()));
        System.out.println("Backend stand-in listening on " + server.url());
        System.out.println("Log in with the custom server set to that URL and the username prefixed with u:");
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port) and returns this server's URL. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        store.serverUrl = url;
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.httpsPort", 0)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::dispatch);
        https.setExecutor(executor);
        https.start();
        store.httpsUrl = "https://127.0.0.1:" + https.getAddress().getPort();
        CameraCloud.start();
        return url;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    private static SSLContext tls() throws IOException {
        char[] password = "stubpass".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "stubs/tls/stubs.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot load the stand-ins' certificate", e);
        }
    }

    /** The URL the server listens on, without a trailing slash (the app appends /ibis/rest/...). */
    public String url() {
        return url;
    }

    public Store store() {
        return store;
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** A path under /ibis/rest/mobile/ that needs a token; {name} parts become path variables. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, MOBILE + path, false, handler));
    }

    /** A path from the host root that needs no token (login, password reset). */
    void open(String method, String absolutePath, Handler handler) {
        routes.add(new Route(method, absolutePath, true, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status;
        Object body;
        try {
            Req req = new Req(ex, store);
            // The most literal matching route wins (tracker/{id}/media before tracker/{c}/{d}).
            Route route = null;
            Matcher found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(req.path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equals(req.method) && (route == null || r.names.size() < route.names.size())) {
                        route = r;
                        found = m;
                    }
                }
            }
            if (route == null) {
                throw new HttpError(pathKnown ? 405 : 404, "No " + req.method + " " + req.path);
            }
            for (int i = 0; i < route.names.size(); i++) {
                req.vars.put(route.names.get(i), URLDecoder.decode(found.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (store) {
                if (!route.open) {
                    req.user = store.userForToken(req.token());
                    if (req.user == null) {
                        throw new HttpError(401, "INVALID_LOGIN", "Missing or unknown auth token");
                    }
                }
                Object result = route.handler.handle(req);
                if (result instanceof Reply) {
                    status = ((Reply) result).status;
                    body = ((Reply) result).body;
                } else {
                    status = 200;
                    body = result;
                }
            }
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = HttpError.errorBody("ERROR", String.valueOf(e));
        }
        byte[] bytes;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        } else {
            bytes = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            if (body != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    // ---- request / reply helpers shared by the handlers ----

    /** A parsed request: path, query parameters (repeated ones kept), JSON body and the user. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final JsonElement body;
        final String authHeader;
        JsonObject user;

        Req(HttpExchange ex, Store store) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                JsonElement parsed;
                try {
                    parsed = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new HttpError(400, "ERROR", "Body is not JSON");
                }
                body = parsed;
            }
            authHeader = ex.getRequestHeaders().getFirst("Authorization");
        }

        String token() {
            if (authHeader != null && authHeader.regionMatches(true, 0, "Bearer ", 0, 7)) {
                String t = authHeader.substring(7).trim();
                if (!t.isEmpty() && !t.equals("null")) return t;
            }
            return Json.str(obj(), "authToken");
        }

        /** The body as an object ({} when empty). */
        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        Long qLong(String name) {
            String v = q(name);
            return v == null ? null : (long) Double.parseDouble(v);
        }

        long qLong(String name, long dflt) {
            Long v = qLong(name);
            return v == null ? dflt : v;
        }

        /** Every value of a repeated (or comma separated) query parameter as numbers. */
        List<Long> qLongs(String name) {
            List<Long> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) {
                    if (!part.isBlank()) out.add((long) Double.parseDouble(part.trim()));
                }
            }
            return out;
        }

        List<String> qStrings(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) {
                    if (!part.isBlank()) out.add(part.trim());
                }
            }
            return out;
        }

        long var(String name) {
            try {
                return Long.parseLong(vars.get(name));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "ERROR", "Bad id " + vars.get(name));
            }
        }

        String varStr(String name) {
            return vars.get(name);
        }
    }

    /** A reply with a status other than 200, or a 200 with no body. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static Reply reply(int status, Object body) {
        return new Reply(status, body);
    }

    /** The older calls' envelope: {statusCode: "OK", data: ...}. */
    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", "OK");
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** The user/data and dispatch style envelope: {responseType: "Success", data: ...}. */
    static JsonObject success(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("responseType", "Success");
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** An error reply: non-2xx status with {statusCode, message, error} as the app reads it. */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;

        HttpError(int status, String message) {
            this(status, status == 404 ? "NOT_FOUND" : "ERROR", message);
        }

        HttpError(int status, String statusCode, String message) {
            super(message);
            this.status = status;
            this.body = errorBody(statusCode, message);
        }

        static JsonObject errorBody(String statusCode, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("statusCode", statusCode);
            o.addProperty("message", message);
            o.addProperty("error", message);
            return o;
        }
    }
}
