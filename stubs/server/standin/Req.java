/* Part of the server stand-in (see AppServer): one request, its parameters, files and caller. */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads one HTTP exchange into lower-cased first header values, query parameters and then body
 * parameters, taken from multipart form data, a JSON object (non-primitive values kept as JSON
 * text) or a URL-encoded form, later keys overwriting earlier ones. Handlers read them through p,
 * need, i and d, and find the caller through user or userOrNull, which look up the accounts table
 * by the user-login header or a uid/user_id parameter and compare the token header.
 */
public final class Req {

    /** The caller's token does not match its account: the app answers with a new login (411). */
    public static final class TokenFail extends RuntimeException {
    }

    /** A request the server refuses, with the message the app shows (422). */
    public static final class Invalid extends RuntimeException {
        public Invalid(String message) {
            super(message);
        }
    }

    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    private final State state;

    private Req(String path, State state) {
        this.path = path;
        this.state = state;
    }

    static Req read(HttpExchange ex, String path, State state) throws IOException {
        Req r = new Req(path, state);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, r.params, r.files);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                JsonObject o = Json.parse(text).getAsJsonObject();
                o.entrySet().forEach(e -> r.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else {
                parseForm(text, r.params);
            }
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A parameter, "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** A parameter that must be there, else the request is refused with the message. */
    public String need(String name, String message) {
        String v = p(name);
        if (v.trim().isEmpty()) {
            throw new Invalid(message);
        }
        return v;
    }

    public int i(String name, int otherwise) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public double d(String name, double otherwise) {
        try {
            return Double.parseDouble(p(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The signed-in account: the "user-login" header (or a uid parameter) with its token. */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new TokenFail();
        }
        return u;
    }

    /** The signed-in account, or null when the caller is not signed in (a guest). */
    public JsonObject userOrNull() {
        String id = headers.getOrDefault("user-login", "");
        if (id.isEmpty()) {
            id = p("uid").isEmpty() ? p("user_id") : p("uid");
        }
        if (id.isEmpty()) {
            return null;
        }
        JsonObject u = state.byId("accounts", id);
        if (u == null) {
            return null;
        }
        String token = headers.getOrDefault("token", "");
        if (!token.equals(Json.s(u, "token"))) {
            throw new TokenFail();
        }
        return u;
    }

    @Override
    public String toString() {
        return path + " " + params;
    }
}
