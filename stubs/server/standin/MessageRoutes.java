/*
 * Part of the server stand-in (see AppServer): the paths of area 14, notices & messages (notice
 * messages, delivery messages, marking read, the city manager who answers a city inquiry). Also
 * the small time helpers shared by the area classes 14 to 17.
 *
 * Tables: messages (seed.json's) {user_id, title, digest, image, indent_id, state 1 web page /
 * 3 delivery / 4 refund, read 0/1, create_time, kind "wuliu" = delivery message (else a notice),
 * express_number, goods_image}; city_managers {province, city, areas [district texts], name, phone,
 * image, gender 1 man / 2 woman, join_time, level_text}; customer_service (one row) {phone, msg}.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // MessageListResult: the caller's notices (not delivery messages), newest first, 10 a page;
        // readStatus 1 = unread (the app's marker).
        server.add("message/getNotice", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : mine(st, uid, false)) {
                items.add(Json.obj("id", Json.s(m, "id"), "indent_id", Json.s(m, "indent_id"),
                        "title", Json.s(m, "title"), "digest", Json.s(m, "digest"),
                        "picurl", StartRoutes.image(server, Json.s(m, "image")), "create_time", Json.s(m, "create_time"),
                        "readStatus", Json.i(m, "read") == 1 ? 0 : 1, "state", Json.i(m, "state")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // MessageWuLiuBean: the caller's delivery messages with their waybill number and goods picture.
        server.add("Message/getWuliu", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : mine(st, uid, true)) {
                JsonObject order = st.byId("orders", Json.s(m, "indent_id"));
                String express = Json.s(m, "express_number");
                if (express.isEmpty() && order != null) express = Json.s(order, "express_number");
                items.add(Json.obj("id", Json.s(m, "id"), "indent_id", Json.s(m, "indent_id"),
                        "state", Json.i(m, "state"), "title", Json.s(m, "title"), "digest", Json.s(m, "digest"),
                        "create_time", Json.s(m, "create_time"),
                        "indent", Json.obj("images", StartRoutes.image(server, Json.s(m, "goods_image")),
                                "express_number", express)));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // Marks one of the caller's messages read (message_id).
        server.add("index/read", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject m = st.byId("messages", req.need("message_id", "消息不存在"));
            if (m == null || !Json.s(m, "user_id").equals(uid)) throw new Req.Invalid("消息不存在");
            m.addProperty("read", 1);
            return Json.ok("已读");
        });
        // VerifySeekResult: type 1 with the city manager of the caller's store city (and the
        // districts the manager covers), else type 2 with the service message and phone.
        server.add("verify/seek", req -> {
            JsonObject store = StartRoutes.store(st, req.user());
            String province = Json.s(store, "province"), city = Json.s(store, "city");
            for (JsonObject c : st.all("city_managers")) {
                if (city.isEmpty() || !Json.s(c, "province").equals(province) || !Json.s(c, "city").equals(city)) continue;
                return Json.ok(Json.obj("type", 1, "address", c.get("areas").deepCopy(), "msg", "", "phone", "",
                        "info", Json.obj("cz", StartRoutes.image(server, Json.s(c, "image")), "join_time", Json.s(c, "join_time"),
                                "name", Json.s(c, "name"), "level_text", Json.s(c, "level_text"),
                                "gender", Json.i(c, "gender"), "phone", Json.s(c, "phone"))));
            }
            JsonObject service = st.all("customer_service").isEmpty() ? new JsonObject() : st.all("customer_service").get(0);
            return Json.ok(Json.obj("type", 2, "address", new com.google.gson.JsonArray(),
                    "msg", Json.s(service, "msg"), "phone", Json.s(service, "phone"), "info", null));
        });
    }

    /** The account's notices (wuliu false) or delivery messages (true), newest first. */
    private static List<JsonObject> mine(State st, String uid, boolean wuliu) {
        List<JsonObject> rows = st.find("messages", m -> Json.s(m, "user_id").equals(uid)
                && "wuliu".equals(Json.s(m, "kind")) == wuliu);
        rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
        return rows;
    }

    // ---- shared by the classes of areas 14 to 17 ----

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Seconds since the epoch of a "yyyy-MM-dd[ HH:mm:ss]" text (local time), 0 when it is not one. */
    static long epoch(String text) {
        LocalDateTime t = StartRoutes.time(text);
        return t == null ? 0 : t.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }
}
