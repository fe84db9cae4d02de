/*
 * Part of the server stand-in (see AppServer): the live-centre tab's lists (rooms, trailers,
 * replays, followed rooms) and the home page's live strip.
 *
 * Tables: live_rooms {id, title, image, description, anchor_id, anchor_name, anchor_image, attr_id,
 * attr_title, view_count}; live_sessions {room_id, session_id, title, image, status 0 coming /
 * 1 live / 2 ended (replay), start_at}; live_follows {user_id, room_id}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the live-centre routes on the server: each handler filters the live_rooms and
 * live_sessions tables, sorts the rows, maps them to the app's item shapes with room and
 * StartRoutes.image, and pages them ten at a time through Json.page. onAir takes a room's first
 * session with status 1, and that choice decides which rooms count as live, both in these routes
 * and in the home page's strip.
 */
final class LiveCentreRoutes {

    private LiveCentreRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // Rooms, those on air first; filters: keyword, attr_id, anchor_id.
        server.add("live/index", req -> {
            String keyword = req.p("keyword").trim();
            List<JsonObject> rooms = st.find("live_rooms", r -> matches(r, keyword)
                    && (req.p("attr_id").isEmpty() || req.p("attr_id").equals(Json.s(r, "attr_id")))
                    && (req.p("anchor_id").isEmpty() || req.p("anchor_id").equals(Json.s(r, "anchor_id"))));
            rooms.sort((x, y) -> Boolean.compare(onAir(st, y) != null, onAir(st, x) != null));
            List<JsonElement> items = new ArrayList<>();
            rooms.forEach(r -> items.add(room(server, r)));
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // Coming sessions, soonest first; their items are under "list".
        server.add("live/preindex", req -> {
            String keyword = req.p("keyword").trim();
            List<JsonObject> coming = st.find("live_sessions", s -> Json.i(s, "status") == 0
                    && (keyword.isEmpty() || Json.s(s, "title").contains(keyword)));
            coming.sort((x, y) -> Json.s(x, "start_at").compareTo(Json.s(y, "start_at")));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject s : coming) {
                JsonObject r = st.byId("live_rooms", Json.s(s, "room_id"));
                if (r == null) continue;
                items.add(Json.obj("session_id", Json.s(s, "session_id"), "anchor_id", Json.s(r, "anchor_id"),
                        "avatar", StartRoutes.image(server, Json.s(r, "anchor_image")),
                        "username", Json.s(r, "anchor_name"), "title", Json.s(s, "title"),
                        "description", Json.s(r, "description"),
                        "cover_url", StartRoutes.image(server, Json.s(s, "image")), "start_at", Json.s(s, "start_at")));
            }
            JsonObject page = Json.page(items, req.i("page", 1), 10);
            page.add("list", page.remove("data"));
            return Json.ok(page);
        });
        // Rooms with replays, each with its ended sessions, newest first.
        server.add("live_playback/index", req -> {
            String keyword = req.p("keyword").trim();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject r : st.find("live_rooms", r -> matches(r, keyword))) {
                String rid = Json.s(r, "id");
                List<JsonObject> ended = st.find("live_sessions", s -> Json.s(s, "room_id").equals(rid)
                        && Json.i(s, "status") == 2);
                if (ended.isEmpty()) continue;
                ended.sort((x, y) -> Json.s(y, "start_at").compareTo(Json.s(x, "start_at")));
                JsonArray playback = Json.map(ended, s -> Json.obj("room_id", rid, "name", Json.s(s, "title"),
                        "start_time", Json.s(s, "start_at"), "start_at", Json.s(s, "start_at"),
                        "room_session_id", Json.s(s, "session_id"), "third_session_id", Json.s(s, "session_id")));
                items.add(Json.obj("id", rid, "title", Json.s(r, "title"),
                        "cover_url", StartRoutes.image(server, Json.s(r, "image")), "more", "查看更多",
                        "attr_title", Json.s(r, "attr_title"), "notice_num", followers(st, rid), "playback", playback));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // The signed-in account's followed rooms: {data: {list: [...]}}.
        server.add("live/followList", req -> {
            String uid = Json.s(req.user(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject f : st.where("live_follows", "user_id", uid)) {
                JsonObject r = st.byId("live_rooms", Json.s(f, "room_id"));
                if (r == null) continue;
                JsonObject s = onAir(st, r);
                list.add(Json.obj("title", Json.s(r, "title"), "session_id", s == null ? "" : Json.s(s, "session_id"),
                        "avatar", StartRoutes.image(server, Json.s(r, "image")), "description", Json.s(r, "description"),
                        "room_id", Json.s(r, "id"), "is_live", s == null ? 0 : 1,
                        "follow_num", followers(st, Json.s(r, "id")), "is_raise", Json.obj("status", 0, "count", 0),
                        "attr_id", Json.i(r, "attr_id")));
            }
            return Json.ok(Json.obj("list", list));
        });
    }

    /** The rooms on air now, as the home page's live strip (LiveDataItem). */
    static JsonArray living(AppServer server) {
        State st = server.state();
        return Json.map(st.find("live_rooms", r -> onAir(st, r) != null), r -> room(server, r));
    }

    /** A room as LiveDataItem: title and session of its live session, if one is on air. */
    private static JsonObject room(AppServer server, JsonObject r) {
        JsonObject s = onAir(server.state(), r);
        return Json.obj("id", Json.s(r, "id"), "avatar", StartRoutes.image(server, Json.s(r, "image")),
                "title", s == null ? Json.s(r, "title") : Json.s(s, "title"), "status", s == null ? 0 : 1,
                "view_count", Json.i(r, "view_count"), "is_raise", Json.obj("status", 0, "count", 0),
                "session_id", s == null ? "" : Json.s(s, "session_id"), "is_live", s != null,
                "description", Json.s(r, "description"), "attr_id", Json.i(r, "attr_id"));
    }

    static JsonObject onAir(State st, JsonObject room) {
        for (JsonObject s : st.where("live_sessions", "room_id", Json.s(room, "id"))) {
            if (Json.i(s, "status") == 1) return s;
        }
        return null;
    }

    private static boolean matches(JsonObject r, String keyword) {
        return keyword.isEmpty() || Json.s(r, "title").contains(keyword) || Json.s(r, "description").contains(keyword)
                || Json.s(r, "anchor_name").contains(keyword);
    }

    private static int followers(State st, String roomId) {
        return st.where("live_follows", "room_id", roomId).size();
    }
}
