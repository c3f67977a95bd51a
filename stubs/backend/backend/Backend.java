package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Backend stand-in: the app's own server is not available, so this small HTTP server on
 * 127.0.0.1 answers the app's API paths from in-memory state ({@link Store}). Port: system
 * property {@code backend.port}, default 8765. Answers are the app's envelope
 * {code, message, data, extra, path, timestamp} with HTTP 200; HTTP 401 only for a missing,
 * unknown or expired Bearer token on a path that needs one.
 */
public final class Backend {

    /** Who may call a path: anyone, a signed-in user, or anyone with the user used when signed in. */
    public enum Access { PUBLIC, USER, OPTIONAL }

    public interface Handler { JsonObject handle(Api.Req r); }

    /** Serves a whole request itself (e.g. the OSS object store). */
    public interface RawHandler { void handle(HttpExchange ex, byte[] body) throws IOException; }

    private record Route(Access access, Handler handler) {}

    private static volatile Backend instance;

    public final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, RawHandler> rawPrefixes = new LinkedHashMap<>();
    private final HttpServer server;
    private final int port;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Runnable stopper = () -> {
        server().stop(0);
        threads.shutdown();
    };

    private Backend(int port) throws IOException {
        this.port = port;
        // One line per domain; each file registers its own paths.
        PublicApi.register(this);
        AuthApi.register(this);
        UserApi.register(this);
        IntentionApi.register(this);
        ResumeApi.register(this);
        OssApi.register(this);
        SchoolApi.register(this);
        JobApi.register(this);
        DeliveryApi.register(this);
        InterviewApi.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(threads);
        server.start();
    }

    /**
     * Starts the server once (later calls return the running instance). Robolectric loads this
     * class again in each sandbox, so a server of another class loader may hold the port: it is
     * stopped and this loader's own server (with a fresh store) takes over. The owner of the port
     * is kept in the system properties, which every loader shares.
     */
    public static Backend start() {
        int port = Integer.getInteger("backend.port", 8765);
        String ownerKey = "backend.stand-in.owner:" + port;
        synchronized (System.getProperties()) {
            if (instance != null && System.getProperties().get(ownerKey) == instance.stopper) return instance;
            if (System.getProperties().get(ownerKey) instanceof Runnable other) other.run();
            // Without it every small answer waits on delayed ACKs (~40 ms per call).
            if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true");
            try {
                instance = new Backend(port);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on 127.0.0.1:" + port, e);
            }
            System.getProperties().put(ownerKey, instance.stopper);
            return instance;
        }
    }

    /** Stops serving (to run the app without its backend); the next start() starts a fresh server. */
    public void stop() {
        synchronized (System.getProperties()) {
            stopper.run();
            System.getProperties().remove("backend.stand-in.owner:" + port);
            instance = null;
        }
    }

    /** The server this class loader started last (null before start()). */
    public static Backend get() { return instance; }

    /** Puts the store back to its seed state (users, tokens, codes, resumes and files gone). */
    public void reset() { synchronized (store) { store.reset(); } }

    public int port() { return port; }

    private HttpServer server() { return server; }

    /** e.g. http://127.0.0.1:8765/ (the app's base URL setting). */
    public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend stand-in on " + start().baseUrl());
        Thread.currentThread().join();
    }

    /** Registers METHOD path (method "*" = any). */
    public void route(String method, String path, Access access, Handler handler) {
        routes.put(method + " " + path, new Route(access, handler));
    }

    public void rawPrefix(String prefix, RawHandler handler) { rawPrefixes.put(prefix, handler); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            for (Map.Entry<String, RawHandler> e : rawPrefixes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    synchronized (store) { e.getValue().handle(ex, body); }
                    return;
                }
            }
            String method = ex.getRequestMethod();
            Route route = routes.get(method + " " + path);
            if (route == null) route = routes.get("* " + path);
            if (route == null) {
                send(ex, 404, Api.fail(404, "no such path: " + method + " " + path), path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            JsonObject answer;
            synchronized (store) {
                Store.Session session = bearer == null || bearer.isEmpty() ? null : store.session(bearer);
                boolean signedIn = session != null;
                boolean sentToken = bearer != null && !bearer.isEmpty();
                if ((route.access == Access.USER && !signedIn) || (route.access == Access.OPTIONAL && sentToken && !signedIn)) {
                    send(ex, 401, Api.fail(401, "登录已过期，请重新登录"), path);
                    return;
                }
                Store.User user = signedIn ? store.users.get(session.userId) : null;
                answer = route.handler.handle(new Api.Req(store, method, path, params, bearer, session, user));
            }
            send(ex, 200, answer, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Api.fail(500, "stand-in error: " + e), ex.getRequestURI().getPath());
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject answer, String path) throws IOException {
        answer.addProperty("path", path);
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        byte[] out = Api.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
