/* Part of the server stand-in (see AppServer): the answers' JSON. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class Json {

    private Json() {
    }

    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    public static JsonObject code(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** {"code":200,"message":…,"data":data} */
    public static JsonObject ok(JsonElement data) {
        JsonObject o = code(200, "操作成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    public static JsonObject ok(String message) {
        return code(200, message);
    }

    public static JsonObject fail(String message) {
        return code(422, message);
    }

    /** A new object from alternating names and values. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    public static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else {
            o.addProperty(k, v.toString());
        }
    }

    public static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    public static <T> JsonArray map(Collection<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            a.add(f.apply(t));
        }
        return a;
    }

    /** A page of a list as the app's paged answers carry it. */
    public static JsonObject page(List<? extends JsonElement> all, int page, int perPage) {
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * perPage, all.size());
        int to = Math.min(from + perPage, all.size());
        int last = Math.max(1, (all.size() + perPage - 1) / perPage);
        return obj("current_page", p, "per_page", perPage, "total", all.size(), "last_page", last,
                "data", arr(all.subList(from, to)));
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String k) {
        try {
            return Integer.parseInt(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of an object with only the given fields. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }
}
