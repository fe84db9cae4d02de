/*
 * Stand-in for the app's server (https://app-server.example/interfaces/ and the other *.example
 * hosts, and WeChat's sns/ address): one small in-memory HTTP server on 127.0.0.1 at a free port.
 * It keeps its state in memory, seeded from seed.json beside this file, and computes every answer
 * from that state and the request. Started by the tests and by the start command; it sets the
 * system property yaosubao.server, the one setting through which the app reaches it.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class AppServer {

    /** What a route computes: a JSON answer from the state and the request. */
    public interface Route {
        JsonElement handle(Req req) throws Exception;
    }

    private static AppServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final State state;
    /** Every request handled, in order: "path" and its parameters (for tests and the start). */
    public final List<Req> log = Collections.synchronizedList(new ArrayList<>());

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        state = State.seeded(this);
        Routes.registerAll(this);
    }

    /** Starts the server once per JVM (a fresh state each time a test calls reset) and points the app at it. */
    public static synchronized AppServer start() {
        if (running == null) {
            try {
                running = new AppServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running.http.start();
        }
        System.setProperty("yaosubao.server", running.url());
        return running;
    }

    /** Forgets all changes: the state is seeded again. */
    public synchronized void reset() {
        state.reseed();
        log.clear();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    /** An image this server serves: a plain placeholder named after the thing it shows. */
    public String image(String name) {
        return url() + "/img/" + name + ".png";
    }

    public void add(String path, Route route) {
        if (routes.put(path.toLowerCase(Locale.ROOT), route) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    /** The requests made to one path so far. */
    public List<Req> requests(String path) {
        List<Req> out = new ArrayList<>();
        synchronized (log) {
            for (Req r : log) {
                if (r.path.equalsIgnoreCase(path)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        String full = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (full.startsWith("/img/")) {
                byte[] up;
                synchronized (state) {
                    up = AccountRoutes.uploaded(state, full.substring(5));
                }
                out = up != null ? up : Png.solid(full.substring(5));
                type = "image/png";
            } else if (full.startsWith("/pdf/")) {
                synchronized (state) {
                    out = AfterSaleRoutes.invoicePdf(this, full.substring(5));
                }
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                } else {
                    type = "application/pdf";
                }
            } else {
                String path = full.replaceFirst("^/(interfaces|sns)/", "").replaceFirst("^/", "");
                Req req = Req.read(ex, path, state);
                log.add(req);
                Route route = routes.get(path.toLowerCase(Locale.ROOT));
                JsonElement answer;
                if (route == null) {
                    status = 404;
                    answer = Json.fail("没有这个接口: " + path);
                } else {
                    try {
                        synchronized (state) {
                            answer = route.handle(req);
                        }
                    } catch (Req.TokenFail e) {
                        answer = Json.code(411, "登录已失效，请重新登录");
                    } catch (Req.Invalid e) {
                        answer = Json.fail(e.getMessage());
                    }
                }
                out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            JsonObject o = Json.code(500, String.valueOf(e));
            out = o.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
