/*
 * Part of the server stand-in (see AppServer): its in-memory state, tables of JSON records with
 * an "id", seeded from seed.json (beside this file, on the class path).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class State {

    private final AppServer server;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private int nextId;

    private State(AppServer server) {
        this.server = server;
    }

    static State seeded(AppServer server) {
        State s = new State(server);
        s.reseed();
        return s;
    }

    synchronized void reseed() {
        tables.clear();
        nextId = 1000;
        load("seed.json");
        for (String name : Routes.SEEDS) {
            load(name);
        }
    }

    private void load(String name) {
        JsonObject seed;
        try (InputStream in = State.class.getResourceAsStream("/standin/" + name)) {
            seed = Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            List<JsonObject> rows = all(t.getKey());
            t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        }
    }

    public AppServer server() {
        return server;
    }

    /** The rows of a table (the live list: changes stay). */
    public List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (which.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The rows whose field equals the value. */
    public List<JsonObject> where(String table, String field, String value) {
        return find(table, o -> Json.s(o, field).equals(value));
    }

    public synchronized JsonObject byId(String table, String id) {
        for (JsonObject o : all(table)) {
            if (Json.s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Adds a row with a new id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        all(table).add(row);
        return row;
    }

    public boolean remove(String table, String id) {
        return all(table).removeIf(o -> Json.s(o, "id").equals(id));
    }

    public int newId() {
        return nextId++;
    }
}
