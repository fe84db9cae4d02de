/*
 * Part of the server stand-in (see AppServer): the paths of area 16, TCM (pieces zy_type "1" and
 * granules "2": lists with their filters, the TCM part of the cart, agreed formulas).
 *
 * TCM goods are rows of the goods table with zy_type "1"/"2" and standard_type, standard_type_text,
 * packing, packing_text, mi_code, u_price (market price), whole_piece, content (HTML); the TCM price
 * is pay_price (= q_price). TCM cart lines are the cart table's rows whose goods have that zy_type
 * (added with indent_cart/add, changed with indent_cart/mod and /del).
 * Tables: tcm_settings {zy_type, banner, agree_cover}; tcm_options {kind standard_type / packing /
 * validity_time, zy_type ("" = both), code, title} (a validity_time code is a number of months
 * left); tcm_classes {name, parent_id "0" = top, sort, image}; tcm_agreements {title, image,
 * class_id (second level), content, goods [{goods_id, pb = bags per dose, count = bags added}]};
 * tcm_agree_collects {user_id, agreement_id}; tcm_agree_cart {user_id, agreement_id} (formulas
 * put into the cart).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TcmRoutes {

    private TcmRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // TraditionalGrainSettingResult for a zy_type (type): pictures and the filter options.
        server.add("traditional_grain/setting", req -> {
            String type = zyType(req.p("type"));
            JsonObject s = null;
            for (JsonObject r : st.where("tcm_settings", "zy_type", type)) s = r;
            if (s == null) s = new JsonObject();
            return Json.ok(Json.obj("banner", StartRoutes.image(server, Json.s(s, "banner")),
                    "agree_cover", StartRoutes.image(server, Json.s(s, "agree_cover")),
                    "standard_type", options(st, "standard_type", type), "packing", options(st, "packing", type),
                    "validity_time", options(st, "validity_time", type)));
        });
        // TCMListResult: the TCM goods of a zy_type (type), filtered by key (title), standard_type
        // (ids, comma separated), packing and validity_time (months left at least), 10 a page.
        server.add("traditional_grain/get", req -> {
            String type = zyType(req.p("type"));
            String key = req.p("key").trim();
            List<String> standards = new ArrayList<>();
            for (String s : req.p("standard_type").split(",")) if (!s.trim().isEmpty()) standards.add(s.trim());
            String packing = req.p("packing").trim();
            LocalDate until = req.p("validity_time").trim().isEmpty() ? null
                    : LocalDate.now().plusMonths(req.i("validity_time", 0));
            String province = StartRoutes.province(st, req);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject g : st.find("goods", g -> Json.s(g, "zy_type").equals(type) && HomeRoutes.visible(g, province))) {
                if (!key.isEmpty() && !Json.s(g, "title").contains(key)) continue;
                if (!standards.isEmpty() && !standards.contains(Json.s(g, "standard_type"))) continue;
                if (!packing.isEmpty() && !packing.equals(Json.s(g, "packing"))) continue;
                LocalDateTime v = StartRoutes.time(Json.s(g, "validity_time"));
                if (until != null && (v == null || v.toLocalDate().isBefore(until))) continue;
                items.add(item(server, g, null));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // TCMListDetailResult: the caller's TCM cart lines of a zy_type, 10 a page; total = lines,
        // total_price (top level) = their sum.
        server.add("indent_cart/traditional_grain", req -> {
            List<JsonObject> lines = cartLines(st, req.user(), zyType(req.p("zy_type")));
            List<JsonElement> items = new ArrayList<>();
            lines.forEach(c -> items.add(item(server, st.byId("goods", Json.s(c, "goods_id")), c)));
            JsonObject o = Json.ok(Json.page(items, req.i("page", 1), 10));
            o.addProperty("total_price", StartRoutes.money(total(st, lines)));
            return o;
        });
        // TCMListDetailNoPageResult: all of them, with total_price inside data.
        server.add("agree/cart_list", req -> {
            List<JsonObject> lines = cartLines(st, req.user(), zyType(req.p("zy_type")));
            JsonArray items = Json.map(lines, c -> item(server, st.byId("goods", Json.s(c, "goods_id")), c));
            return Json.ok(Json.obj("total_price", StartRoutes.money(total(st, lines)), "data", items));
        });

        // TCMCartAgreeResult: the formulas the caller put into the cart (records).
        server.add("agree/cart_agree", req -> {
            String uid = Json.s(req.user(), "id");
            JsonArray items = new JsonArray();
            for (JsonObject r : st.where("tcm_agree_cart", "user_id", uid)) {
                JsonObject f = st.byId("tcm_agreements", Json.s(r, "agreement_id"));
                if (f == null) continue;
                items.add(Json.obj("id", Json.s(r, "id"), "agreement_id", Json.s(f, "id"), "title", Json.s(f, "title")));
            }
            return Json.ok(Json.obj("data", items));
        });
        // Removes a formula record (id) from the list; its goods stay in the cart.
        server.add("agree/cart_destroy", req -> {
            JsonObject r = st.byId("tcm_agree_cart", req.need("id", "请选择方剂"));
            if (r == null || !Json.s(r, "user_id").equals(Json.s(req.user(), "id"))) throw new Req.Invalid("方剂记录不存在");
            st.remove("tcm_agree_cart", Json.s(r, "id"));
            return Json.ok("删除成功");
        });
        // TCMAgreeGoodsResult for a formula (id): its goods with the bags per dose and the bags in
        // the cart; assistant = how many doses the cart makes (the smallest cart / pb).
        server.add("agree/agree_goods", req -> {
            JsonObject a = req.user();
            JsonObject f = agreement(st, req.need("id", "请选择方剂"));
            Map<String, Integer> inCart = cartNumbers(st, a);
            JsonArray goods = new JsonArray();
            int doses = Integer.MAX_VALUE;
            for (JsonElement e : f.getAsJsonArray("goods")) {
                JsonObject fg = e.getAsJsonObject();
                String gid = Json.s(fg, "goods_id");
                int number = inCart.getOrDefault(gid, 0);
                int pb = Math.max(1, Json.i(fg, "pb"));
                doses = Math.min(doses, number / pb);
                goods.add(Json.obj("goods_id", gid, "pb", String.valueOf(pb), "number", String.valueOf(number)));
            }
            return Json.ok(Json.obj("goods", goods, "assistant", String.valueOf(doses == Integer.MAX_VALUE ? 0 : doses)));
        });
        // Voids a formula (id = agreement): its goods leave the caller's cart.
        server.add("agree/agree_destroy", req -> {
            JsonObject a = req.user();
            JsonObject f = agreement(st, req.need("id", "请选择方剂"));
            List<String> ids = formulaGoods(f);
            st.all("cart").removeIf(c -> Json.s(c, "user_id").equals(Json.s(a, "id"))
                    && ids.contains(Json.s(c, "goods_id")) && "0".equals(session(c)));
            return Json.ok("已作废该方剂");
        });

        // MeetClassLevel1Result: the top classes of the agreed formulas.
        server.add("agree/meet_class", req -> {
            List<JsonObject> top = st.where("tcm_classes", "parent_id", "0");
            top.sort((x, y) -> Integer.compare(Json.i(x, "sort"), Json.i(y, "sort")));
            return Json.ok(Json.obj("data", Json.map(top, c -> Json.obj("id", Json.s(c, "id"), "name", Json.s(c, "name"),
                    "parent_id", "0", "sort", Json.s(c, "sort"), "cover", StartRoutes.image(server, Json.s(c, "image"))))));
        });
        // MeetClassLevel2Result for a top class (class_id): its second-level classes with their
        // formulas (collect "1" when the caller saved one), and the class picture.
        server.add("agree/meet_goods", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject top = st.byId("tcm_classes", req.need("class_id", "请选择分类"));
            if (top == null) throw new Req.Invalid("分类不存在");
            JsonArray two = new JsonArray();
            for (JsonObject c : st.where("tcm_classes", "parent_id", Json.s(top, "id"))) {
                two.add(Json.obj("id", Json.s(c, "id"), "name", Json.s(c, "name"),
                        "goods", Json.map(st.where("tcm_agreements", "class_id", Json.s(c, "id")), f -> card(server, f, uid))));
            }
            return Json.ok(Json.obj("two_class", two, "banner", StartRoutes.image(server, Json.s(top, "image"))));
        });
        // TCMPartiesAgreementSearchResult: formulas whose title or goods match key, by class.
        server.add("agree/search", req -> {
            String uid = Json.s(req.user(), "id");
            String key = req.p("key").trim();
            return Json.ok(byClass(server, uid, st.find("tcm_agreements", f -> key.isEmpty() || matches(st, f, key))));
        });
        // The same shape for the caller's saved formulas.
        server.add("agree/collect", req -> {
            String uid = Json.s(req.user(), "id");
            return Json.ok(byClass(server, uid, st.find("tcm_agreements", f -> collected(st, uid, Json.s(f, "id")))));
        });
        // TCMPartiesAgreementDetailResult: one formula (id) with its goods (fa).
        server.add("agree/info", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject f = agreement(st, req.need("id", "请选择方剂"));
            JsonArray fa = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("goods")) {
                JsonObject fg = e.getAsJsonObject();
                JsonObject g = st.byId("goods", Json.s(fg, "goods_id"));
                if (g == null) continue;
                String cover = StartRoutes.image(server, Json.s(g, "image"));
                fa.add(Json.obj("goods_id", Json.s(g, "id"), "images", cover, "title", Json.s(g, "title"),
                        "gg", Json.s(g, "gg"), "package", Json.s(g, "package"), "price", StartRoutes.money(Json.d(g, "pay_price")),
                        "q_price", StartRoutes.money(Json.d(g, "pay_price")), "u_price", StartRoutes.money(Json.d(g, "u_price")),
                        "count", String.valueOf(Json.i(fg, "count")), "pb", String.valueOf(Json.i(fg, "pb")),
                        "standard_type_text", Json.s(g, "standard_type_text"), "packing_text", Json.s(g, "packing_text"),
                        "mi_code", Json.s(g, "mi_code"), "whole_piece", Json.s(g, "whole_piece"),
                        "validity_time", Json.s(g, "validity_time"), "inventory", Json.i(g, "inventory"),
                        "prescription", Json.i(g, "prescription"), "sales_type", Json.i(g, "inventory") > 0 ? 2 : 1,
                        "activity", 0, "attr_id", "0", "invoice", "", "isGift", false));
            }
            return Json.ok(Json.obj("id", Json.s(f, "id"), "title", Json.s(f, "title"),
                    "cover", StartRoutes.image(server, Json.s(f, "image")), "content", Json.s(f, "content"),
                    "collect", collected(st, uid, Json.s(f, "id")) ? "1" : "0", "fa", fa));
        });
        // Puts a formula (id) into the cart: each of its goods by its count (added to a line
        // already there), and a record of the formula. Sold-out goods refuse it.
        server.add("agree/add_card", req -> {
            JsonObject a = req.user();
            JsonObject f = agreement(st, req.need("id", "请选择方剂"));
            List<String> out = new ArrayList<>();
            for (JsonElement e : f.getAsJsonArray("goods")) {
                JsonObject g = st.byId("goods", Json.s(e.getAsJsonObject(), "goods_id"));
                if (g == null || Json.i(g, "on_sale") != 1 || Json.i(g, "inventory") <= 0) {
                    out.add(g == null ? "部分商品" : Json.s(g, "title"));
                }
            }
            if (!out.isEmpty()) throw new Req.Invalid(String.join("、", out) + "已售罄");
            String uid = Json.s(a, "id");
            for (JsonElement e : f.getAsJsonArray("goods")) {
                JsonObject fg = e.getAsJsonObject();
                JsonObject g = st.byId("goods", Json.s(fg, "goods_id"));
                int add = Math.max(Json.i(fg, "count"), Math.max(1, Json.i(g, "min_num")));
                JsonObject line = null;
                for (JsonObject c : st.where("cart", "user_id", uid)) {
                    if (Json.s(c, "goods_id").equals(Json.s(g, "id")) && "0".equals(session(c))) line = c;
                }
                if (line == null) {
                    st.insert("cart", Json.obj("user_id", Json.i(a, "id"), "goods_id", Json.i(g, "id"),
                            "shop_id", Json.i(g, "shop_id"), "number", Math.min(add, Json.i(g, "inventory")), "type", 1,
                            "sessions_id", "0", "zy_type", Json.s(g, "zy_type")));
                } else {
                    line.addProperty("number", Math.min(Json.i(line, "number") + add, Json.i(g, "inventory")));
                }
            }
            String fid = Json.s(f, "id");
            if (st.find("tcm_agree_cart", r -> Json.s(r, "user_id").equals(uid) && Json.s(r, "agreement_id").equals(fid)).isEmpty()) {
                st.insert("tcm_agree_cart", Json.obj("user_id", Json.i(a, "id"), "agreement_id", Json.i(f, "id")));
            }
            return Json.ok("已加入需求明细");
        });
        // CollectSaveResult: saves or unsaves a formula (id) for the caller.
        server.add("agree/collect_save", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            String fid = Json.s(agreement(st, req.need("id", "请选择方剂")), "id");
            boolean now = !collected(st, uid, fid);
            if (now) {
                st.insert("tcm_agree_collects", Json.obj("user_id", Json.i(a, "id"), "agreement_id", Integer.parseInt(fid)));
            } else {
                st.all("tcm_agree_collects").removeIf(r -> Json.s(r, "user_id").equals(uid) && Json.s(r, "agreement_id").equals(fid));
            }
            JsonObject o = Json.ok(Json.obj("collect", now ? "1" : "0"));
            o.addProperty("message", now ? "收藏成功" : "已取消收藏");
            return o;
        });
    }

    private static String zyType(String t) {
        return t.trim().equals("2") ? "2" : "1";
    }

    private static JsonArray options(State st, String kind, String type) {
        return Json.map(st.find("tcm_options", o -> Json.s(o, "kind").equals(kind)
                && (Json.s(o, "zy_type").isEmpty() || Json.s(o, "zy_type").equals(type))),
                o -> Json.obj("id", Json.s(o, "code"), "title", Json.s(o, "title")));
    }

    private static String session(JsonObject cartRow) {
        String s = Json.s(cartRow, "sessions_id");
        return s.isEmpty() ? "0" : s;
    }

    /** The account's cart rows whose goods are TCM goods of the zy_type. */
    private static List<JsonObject> cartLines(State st, JsonObject a, String type) {
        return st.find("cart", c -> {
            if (!Json.s(c, "user_id").equals(Json.s(a, "id"))) return false;
            JsonObject g = st.byId("goods", Json.s(c, "goods_id"));
            return g != null && Json.s(g, "zy_type").equals(type);
        });
    }

    private static double total(State st, List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject c : lines) {
            JsonObject g = st.byId("goods", Json.s(c, "goods_id"));
            if (g != null) sum += Json.d(g, "pay_price") * Json.i(c, "number");
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** Bags of each goods in the account's cart (not from a live room). */
    private static Map<String, Integer> cartNumbers(State st, JsonObject a) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
            if ("0".equals(session(c))) out.merge(Json.s(c, "goods_id"), Json.i(c, "number"), Integer::sum);
        }
        return out;
    }

    /**
     * A TCM goods row as TCMGoodsItem; with a cart row, id is the cart line's id and number its
     * bags, else id is the goods id.
     */
    private static JsonObject item(AppServer server, JsonObject g, JsonObject cart) {
        JsonObject o = g == null ? new JsonObject() : g;
        int inventory = Json.i(o, "inventory");
        String price = StartRoutes.money(Json.d(o, "pay_price"));
        String u = StartRoutes.money(Json.d(o, "u_price"));
        String gid = Json.s(o, "id");
        return Json.obj("id", cart == null ? gid : Json.s(cart, "id"), "goods_id", gid, "title", Json.s(o, "title"),
                "zy_type", Json.s(o, "zy_type"), "standard_type_text", Json.s(o, "standard_type_text"),
                "packing_text", Json.s(o, "packing_text"), "validity_time", Json.s(o, "validity_time"),
                "prescription", Json.i(o, "prescription"), "count", Json.i(o, "sales"),
                "goods_info", Json.obj("mi_code", Json.s(o, "mi_code"), "goods_id", gid, "u_price", u),
                "mi_code", Json.s(o, "mi_code"), "u_price", u, "q_price", price, "pb", "",
                "batch", 1, "whole_piece", Json.s(o, "whole_piece"), "content", Json.s(o, "content"),
                "number", String.valueOf(cart == null ? Math.max(1, Json.i(o, "min_num")) : Json.i(cart, "number")),
                "cover", StartRoutes.image(server, Json.s(o, "image")), "postage", 0, "gg", Json.s(o, "gg"),
                "inventory", String.valueOf(inventory), "pay_inventory", inventory, "quota_inventory", 0,
                "shop_id", Json.s(o, "shop_id"), "shiye_id", Json.s(o, "shop_id"), "package", Json.s(o, "package"),
                "per_buy", Json.i(o, "per_buy"), "min_num", Math.max(1, Json.i(o, "min_num")));
    }

    private static JsonObject agreement(State st, String id) {
        JsonObject f = st.byId("tcm_agreements", id);
        if (f == null) throw new Req.Invalid("方剂不存在");
        return f;
    }

    private static List<String> formulaGoods(JsonObject f) {
        List<String> ids = new ArrayList<>();
        f.getAsJsonArray("goods").forEach(e -> ids.add(Json.s(e.getAsJsonObject(), "goods_id")));
        return ids;
    }

    private static boolean collected(State st, String uid, String fid) {
        return !st.find("tcm_agree_collects", r -> Json.s(r, "user_id").equals(uid)
                && Json.s(r, "agreement_id").equals(fid)).isEmpty();
    }

    private static boolean matches(State st, JsonObject f, String key) {
        if (Json.s(f, "title").contains(key)) return true;
        for (String gid : formulaGoods(f)) {
            JsonObject g = st.byId("goods", gid);
            if (g != null && Json.s(g, "title").contains(key)) return true;
        }
        return false;
    }

    /** A formula as the class and search lists show it. */
    private static JsonObject card(AppServer server, JsonObject f, String uid) {
        return Json.obj("id", Json.s(f, "id"), "title", Json.s(f, "title"),
                "cover", StartRoutes.image(server, Json.s(f, "image")), "two_class", Json.s(f, "class_id"),
                "collect", collected(server.state(), uid, Json.s(f, "id")) ? "1" : "0");
    }

    /** Formulas grouped under their second-level class, as one page (search and saved lists). */
    private static JsonObject byClass(AppServer server, String uid, List<JsonObject> formulas) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject f : formulas) {
            groups.computeIfAbsent(Json.s(f, "class_id"), k -> new JsonArray()).add(card(server, f, uid));
        }
        List<JsonElement> items = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject c = server.state().byId("tcm_classes", e.getKey());
            items.add(Json.obj("id", e.getKey(), "name", c == null ? "" : Json.s(c, "name"), "goods", e.getValue()));
        }
        return Json.page(items, 1, Math.max(1, items.size()));
    }
}
