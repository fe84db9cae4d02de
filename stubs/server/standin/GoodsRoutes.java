/*
 * Part of the server stand-in (see AppServer): the paths of area 9: goods detail (records a
 * footprint), combo package detail, reviews, open groups, customer service; and
 * the goods/combo answers the browse lists share (item, combo, coupons, activity, groups).
 *
 * Tables (seed-goods.json; core tables in HomeRoutes/CartTabRoutes): goods also may carry images
 * [names], common_name, dosage_form, storage, unit, whole_piece. A goods' activity (the app's
 * codes: 2 flash sale, 3 limited-time buy, 5 group buy, else 1) comes from MarketingRoutes' tables:
 * kill_goods in a round on now, quota_goods in today's window, pin_goods current; or from the
 * goods row's activity 5 with pin_price, pin_num (as OrderRoutes prices a group buy), pin_hour.
 * q_price in the answers is the store's buying price (pay_price), as the app's quantity dialog
 * and detail read it; retail_price is sale_price.
 * combinations {type "1" combo / "2" TCM formula, title, image, pics, price, shop_id, stock, sold,
 * fake_sales, start_time, end_time, on_sale, region, content1, content2, assistant, items
 * [{goods_id, count, main 1/0, gift 1/0}]}; goods_comments {goods_id or combination_id, user_id,
 * content, star, service, attitude (1-5), images [names], anonymous "0"/"1", create_time};
 * coupons as MarketingRoutes has them (type 1 threshold / 2 special with dai, shop_id "" = all
 * sellers; it also answers coupon/get); pins as OrderRoutes keeps them {goods_id, need, members
 * [user ids, the first leads], end_time, status 0 open / 1 formed / 2 failed}; customer_chat {url,
 * name} (the chat page auth/customer hands out).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // GoodsDetailsData of one goods on sale in the caller's region; a signed-in caller's
        // footprint is recorded (the same goods moves to the top).
        server.add("goods/details", req -> {
            JsonObject g = st.byId("goods", req.need("goods_id", "缺少商品"));
            String province = StartRoutes.province(st, req);
            if (g == null || !HomeRoutes.visible(g, province)) throw new Req.Invalid("商品不存在或已下架");
            JsonObject a = req.userOrNull();
            if (a != null) BrowseRoutes.footprint(st, a, 1, Json.s(g, "id"));
            return Json.ok(detail(server, g, a, province));
        });

        // DiscountGoodsDetailsResult; an off-shelf package is still shown, with content saying so.
        server.add("combination/info", req -> {
            JsonObject c = st.byId("combinations", req.need("id", "缺少套餐"));
            if (c == null || !StartRoutes.inRegion(c, StartRoutes.province(st, req))) throw new Req.Invalid("套餐不存在");
            JsonObject a = req.userOrNull();
            if (a != null) BrowseRoutes.footprint(st, a, 4, Json.s(c, "id"));
            return Json.ok(comboDetail(server, c, a));
        });

        // CommentListBean: type 0 all (best rated first), 1 newest first, 2 with pictures; 10 a
        // page; num counts the three tabs. goods_id may also be a combo's id.
        server.add("goods_comments/get", req -> {
            String id = req.need("goods_id", "缺少商品");
            List<JsonObject> all = comments(st, id);
            String type = req.p("type");
            List<JsonObject> rows = new ArrayList<>(all);
            if (type.equals("2")) rows.removeIf(c -> images(c).size() == 0);
            if (type.equals("1")) {
                rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
            } else {
                rows.sort((x, y) -> Json.i(y, "star") != Json.i(x, "star") ? Json.i(y, "star") - Json.i(x, "star")
                        : Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
            }
            List<JsonElement> items = new ArrayList<>();
            rows.forEach(c -> items.add(comment(server, c)));
            JsonObject o = Json.ok(Json.page(items, req.i("page", 1), 10));
            o.add("num", Json.obj("all", all.size(), "news", all.size(),
                    "img", (int) all.stream().filter(c -> images(c).size() > 0).count()));
            return o;
        });

        // PinListMoreBean: the goods' open groups, ending soonest first.
        server.add("goods/pinList", req -> {
            String gid = req.need("goods_id", "缺少商品");
            return Json.ok(Json.map(openPins(st, gid), p -> pin(server, p)));
        });

        // CustomerResult: data = the chat page's URL for the caller ("" = no service).
        server.add("auth/customer", req -> {
            JsonObject a = req.userOrNull();
            List<JsonObject> rows = st.all("customer_chat");
            if (rows.isEmpty()) return Json.ok(new JsonPrimitive(""));
            String url = Json.s(rows.get(0), "url");
            if (a != null) {
                url += (url.contains("?") ? "&" : "?") + "uid=" + Json.s(a, "id") + "&name="
                        + URLEncoder.encode(Json.s(StartRoutes.store(st, a), "shop_name"), StandardCharsets.UTF_8);
            }
            return Json.ok(new JsonPrimitive(url));
        });
    }

    // ---- goods ----

    /** A goods' running activity: type (1 plain, 2 flash sale, 3 limited-time buy, 5 group buy) and its terms. */
    static final class Act {
        int type = 1, inventory, sold, every, pinNum;
        double price;
        long residue;
        String start = "", end = "";
    }

    static Act act(State st, JsonObject g) {
        String id = Json.s(g, "id");
        LocalDateTime now = LocalDateTime.now();
        Act x = new Act();
        for (JsonObject k : st.where("kill_goods", "goods_id", id)) {
            JsonObject r = st.byId("kill_rounds", Json.s(k, "round_id"));
            LocalTime at = r == null ? null : clock(Json.s(r, "start"));
            if (at == null) continue;
            LocalDateTime from = LocalDate.now().atTime(at), to = from.plusHours(Json.i(r, "hours"));
            if (now.isBefore(from) || !now.isBefore(to)) continue;
            x.type = 2;
            x.price = Json.d(k, "kill_price");
            x.inventory = Json.i(k, "quota_inventory");
            x.sold = Math.max(0, Json.i(k, "total") - x.inventory);
            x.every = Json.i(k, "every_quota");
            x.residue = Duration.between(now, to).getSeconds();
            x.start = from.format(TIME);
            x.end = to.format(TIME);
            return x;
        }
        for (JsonObject q : st.where("quota_goods", "goods_id", id)) {
            LocalTime from = clock(Json.s(q, "start")), to = clock(Json.s(q, "end"));
            if (from == null || to == null || now.toLocalTime().isBefore(from) || now.toLocalTime().isAfter(to)) continue;
            x.type = 3;
            x.price = Json.d(q, "quota_price");
            x.inventory = Json.i(q, "quota_inventory");
            x.sold = Math.max(0, Json.i(q, "total") - x.inventory);
            x.residue = Math.max(0, Duration.between(now, LocalDate.now().atTime(to)).getSeconds());
            x.start = LocalDate.now().atTime(from).format(TIME);
            x.end = LocalDate.now().atTime(to).format(TIME);
            return x;
        }
        for (JsonObject p : st.where("pin_goods", "goods_id", id)) {
            if (!HomeRoutes.current(p)) continue;
            x.type = 5;
            x.price = Json.d(p, "pin_price");
            x.pinNum = Json.i(p, "people");
            x.start = Json.s(p, "start");
            x.end = Json.s(p, "end");
            break;
        }
        if (x.type == 1 && Json.i(g, "activity") == 5 && Json.d(g, "pin_price") > 0) {
            x.type = 5;
            x.price = Json.d(g, "pin_price");
            x.pinNum = Json.i(g, "pin_num");
        }
        if (x.type == 5) {
            x.pinNum = Math.max(2, x.pinNum);
            x.inventory = Json.i(g, "inventory");
            for (JsonObject p : st.where("pins", "goods_id", id)) x.sold += members(p).size();
        }
        return x;
    }

    static int activity(State st, JsonObject g) {
        return act(st, g).type;
    }

    private static LocalTime clock(String text) {
        try {
            return LocalTime.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int percent(int sold, int left) {
        return sold + left == 0 ? 0 : Math.round(sold * 100f / (sold + left));
    }

    /**
     * One goods as the lists read it (SearchGoodsItem, GoodsDataItem, RecommendGoodsDataItem, the
     * favourites' GoodsBean): the home item plus price, attr_str, attr and the activity fields.
     */
    static JsonObject item(AppServer server, JsonObject g) {
        JsonObject o = HomeRoutes.goods(server, g);
        String pay = StartRoutes.money(Json.d(g, "pay_price"));
        Act x = act(server.state(), g);
        int act = x.type;
        Json.put(o, "price", pay);
        Json.put(o, "q_price", pay);
        Json.put(o, "retail_price", StartRoutes.money(Json.d(g, "sale_price")));
        Json.put(o, "attr_str", Json.s(o, "package"));
        Json.put(o, "attr", Json.arr(List.of(Json.obj("attribute", "规格", "title", Json.s(g, "gg")),
                Json.obj("attribute", "生产厂家", "title", Json.s(g, "factory")))));
        Json.put(o, "activity", act);
        Json.put(o, "quota_price", act == 1 ? "" : StartRoutes.money(x.price));
        Json.put(o, "quota_inventory", act == 1 ? 0 : x.inventory);
        Json.put(o, "return_inter", (int) Json.d(g, "pay_price"));
        Json.put(o, "sales", Json.i(g, "sales"));
        Json.put(o, "open", Json.i(g, "on_sale"));
        Json.put(o, "comment_count", Json.obj("total", String.valueOf(comments(server.state(), Json.s(g, "id")).size())));
        return o;
    }

    /** GoodsDetailsData. */
    private static JsonObject detail(AppServer server, JsonObject g, JsonObject a, String province) {
        State st = server.state();
        String id = Json.s(g, "id");
        JsonObject o = item(server, g);
        Act x = act(st, g);
        int act = x.type;
        int sold = x.sold;
        String unit = Json.s(g, "unit").isEmpty() ? Json.s(g, "package") : Json.s(g, "unit");
        JsonObject shop = st.byId("shops", Json.s(g, "shop_id"));
        String shopTitle = shop == null ? "" : Json.s(shop, "title");
        double free = Json.d(StartRoutes.settings(st), "free_shipping");

        JsonArray images = new JsonArray();
        List<String> names = new ArrayList<>();
        names.add(Json.s(g, "image"));
        if (g.has("images") && g.get("images").isJsonArray()) g.getAsJsonArray("images").forEach(e -> names.add(e.getAsString()));
        for (int i = 0; i < names.size(); i++) {
            images.add(Json.obj("id", id + "-" + i, "goods_id", id, "pic_url", StartRoutes.image(server, names.get(i))));
        }
        JsonArray coupons = new JsonArray();
        for (JsonObject c : coupons(st, g)) coupons.add(couponBean(c, a == null ? null : Json.s(a, "id"), st));

        List<JsonObject> comments = comments(st, id);
        comments.sort((p, q) -> Json.s(q, "create_time").compareTo(Json.s(p, "create_time")));
        JsonArray param = new JsonArray();
        String[][] params = {{"通用名称", Json.s(g, "common_name").isEmpty() ? Json.s(g, "title") : Json.s(g, "common_name")},
                {"批准文号", Json.s(g, "approval_number")}, {"生产厂家", Json.s(g, "factory")}, {"规格", Json.s(g, "gg")},
                {"剂型", Json.s(g, "dosage_form")}, {"包装单位", unit}, {"贮藏", Json.s(g, "storage")},
                {"生产日期", Json.s(g, "manufacture_time")}, {"有效期至", Json.s(g, "validity_time")}};
        for (String[] p : params) if (!p[1].isEmpty()) param.add(Json.obj("title", p[0], "value", p[1]));

        Json.put(o, "images", images);
        Json.put(o, "unit", unit);
        Json.put(o, "whole_piece", Json.s(g, "whole_piece"));
        Json.put(o, "freight", shop == null ? "0" : StartRoutes.money(Json.d(shop, "freight")));
        Json.put(o, "freight_type", "1");
        Json.put(o, "delivery_explain", shopTitle + "配送，运费¥" + Json.s(o, "freight") + "，满" + (int) free + "元免运费，下单后1-3天送达");
        Json.put(o, "open", String.valueOf(Json.i(g, "on_sale")));
        Json.put(o, "return_inter", String.valueOf((int) Json.d(g, "pay_price")));
        Json.put(o, "sales", Json.s(g, "sales"));
        Json.put(o, "is_attr", "0");
        Json.put(o, "link", "");
        Json.put(o, "hour_id", "");
        Json.put(o, "start_time", x.start);
        Json.put(o, "end_time", x.end);
        JsonObject window = Json.obj("state", "1", "residueTime", String.valueOf(x.residue));
        Json.put(o, "kill", act == 2 ? window : null);
        Json.put(o, "quota", act == 3 ? window : null);
        Json.put(o, "sales_kill", String.valueOf(act == 2 ? sold : 0));
        Json.put(o, "sales_quota", String.valueOf(act == 3 ? sold : 0));
        Json.put(o, "every_quota", act == 2 ? x.every : Json.i(g, "per_buy"));
        Json.put(o, "pin_num", x.pinNum);
        List<JsonObject> groups = act == 5 ? openPins(st, id) : new ArrayList<>();
        Json.put(o, "pin", Json.map(groups.subList(0, Math.min(2, groups.size())), p -> pin(server, p)));
        Json.put(o, "session_id", "");
        Json.put(o, "man", coupons.size() > 0 ? "满" + (int) free + "元免运费" : "");
        Json.put(o, "coupons", coupons);
        Json.put(o, "collect", BrowseRoutes.collected(st, a, 1, id) ? "2" : "1");
        Json.put(o, "shop", shop == null ? null : Json.obj("avatar", StartRoutes.image(server, Json.s(shop, "image")),
                "id", Json.s(shop, "id"), "title", shopTitle, "cover", StartRoutes.image(server, Json.s(shop, "image")),
                "freight", Json.d(shop, "freight"), "username", shopTitle));
        Json.put(o, "zi", Json.obj("id", Json.s(g, "shop_id"), "title", ""));
        Json.put(o, "shiye_id", shop == null ? "0" : Json.s(shop, "id"));
        Json.put(o, "shop_id", shop == null ? "0" : Json.s(shop, "id"));
        Json.put(o, "comment_level", commentLevel(comments));
        Json.put(o, "comment", comments.isEmpty() ? null : comment(server, comments.get(0)));
        Json.put(o, "param", param);
        Json.put(o, "similar", related(server, g, province, "category_id"));
        Json.put(o, "same_store", related(server, g, province, "shop_id"));
        if (act == 1) {
            Json.put(o, "baifenbi", percent(Json.i(g, "sales"), Json.i(g, "inventory")));
        } else {
            Json.put(o, "baifenbi", percent(sold, x.inventory));
        }
        // Members see the members' block on members' goods.
        if (a != null && Json.i(g, "vip") == 1) {
            LocalDateTime end = StartRoutes.time(Json.s(a, "member_end"));
            long left = end == null ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
            boolean on = Json.i(a, "member_level") > 0 && left > 0;
            int seconds = (int) Math.min(left, Integer.MAX_VALUE);
            // "delta-T": the seconds of membership left (the bean's deltaT).
            Json.put(o, "member_info", Json.obj("member_status", on ? 1 : 0, "member_time_start", Json.s(a, "member_start"),
                    "member_time_end", Json.s(a, "member_end"), "delta-T", seconds));
            String limit = Json.i(g, "per_buy") > 0 ? "，每店限购" + Json.i(g, "per_buy") + unit : "";
            Json.put(o, "member_per_buy", Json.arr(List.of(Json.obj("icon", server.image("vip_icon_" + Json.i(a, "member_level")),
                    "title", "会员专享价¥" + StartRoutes.money(Json.d(g, "pay_price")) + limit))));
            Json.put(o, "pop", "本商品为会员专享" + limit + "，开通会员即可购买");
        } else {
            Json.put(o, "member_per_buy", new JsonArray());
            Json.put(o, "pop", "");
        }
        return o;
    }

    /** Up to 6 other goods sharing the field (category or seller). */
    private static JsonArray related(AppServer server, JsonObject g, String province, String field) {
        List<JsonObject> rows = server.state().find("goods", x -> HomeRoutes.visible(x, province)
                && !Json.s(x, "id").equals(Json.s(g, "id")) && Json.s(x, field).equals(Json.s(g, field)));
        rows.sort((x, y) -> Json.i(y, "sales") - Json.i(x, "sales"));
        JsonArray out = new JsonArray();
        for (JsonObject x : rows.subList(0, Math.min(6, rows.size()))) out.add(item(server, x));
        return out;
    }

    // ---- coupons ----

    /** Whether a coupon covers the goods: its goods_ids ("" = all) and its seller ("" = all). */
    static boolean covers(JsonObject c, JsonObject g) {
        String ids = Json.s(c, "goods_ids").trim();
        String shop = Json.s(c, "shop_id");
        return (ids.isEmpty() || List.of(ids.split("\\s*,\\s*")).contains(Json.s(g, "id")))
                && (shop.isEmpty() || shop.equals("0") || shop.equals(Json.s(g, "shop_id")));
    }

    /** The current, claimable coupons covering the goods. */
    private static List<JsonObject> coupons(State st, JsonObject g) {
        return st.find("coupons", c -> Json.i(c, "gift") == 0 && HomeRoutes.current(c) && covers(c, g));
    }

    /** A coupon as CouponsBean/ShopCouponsData: type "1" threshold, "2" special (its dai shown as jian); get "1" when claimed. */
    static JsonObject couponBean(JsonObject c, String uid, State st) {
        String cid = Json.s(c, "id");
        boolean got = uid != null && !st.find("user_coupons", u -> Json.s(u, "coupon_id").equals(cid)
                && Json.s(u, "user_id").equals(uid)).isEmpty();
        String shop = Json.s(c, "shop_id");
        boolean own = !shop.isEmpty() && !shop.equals("0");
        boolean special = c.has("type") && Json.i(c, "type") == 2;
        return Json.obj("id", cid, "title", Json.s(c, "title"), "cate", "0",
                "man", StartRoutes.money(Json.d(c, "man")), "jian", StartRoutes.money(Json.d(c, special ? "dai" : "jian")),
                "start", Json.s(c, "start"), "end", Json.s(c, "end"), "belong", own ? "2" : "1",
                "get", got ? "1" : "0", "type", special ? "2" : "1", "dai", StartRoutes.money(Json.d(c, "dai")));
    }

    // ---- comments ----

    /** The reviews of a goods or of a combo (ids are unique across both). */
    static List<JsonObject> comments(State st, String id) {
        return st.find("goods_comments", c -> Json.s(c, "goods_id").equals(id) || Json.s(c, "combination_id").equals(id));
    }

    private static JsonArray images(JsonObject c) {
        return c.has("images") && c.get("images").isJsonArray() ? c.getAsJsonArray("images") : new JsonArray();
    }

    /** A review as GoodsCommentItem / CommentListBean's DataBean / CommentBean. */
    static JsonObject comment(AppServer server, JsonObject c) {
        State st = server.state();
        JsonObject a = st.byId("accounts", Json.s(c, "user_id"));
        boolean anonymous = Json.s(c, "anonymous").equals("1");
        String name = a == null ? "" : Json.s(StartRoutes.store(st, a), "shop_name");
        if (anonymous || name.isEmpty()) name = "匿名用户";
        String cid = Json.s(c, "id");
        JsonArray pics = new JsonArray();
        int i = 0;
        for (JsonElement e : images(c)) {
            pics.add(Json.obj("id", cid + "-" + i++, "goods_comments_id", cid, "type", "1",
                    "pic_url", StartRoutes.image(server, e.getAsString())));
        }
        return Json.obj("id", cid, "goods_id", Json.s(c, "goods_id").isEmpty() ? Json.s(c, "combination_id") : Json.s(c, "goods_id"),
                "user_id", Json.s(c, "user_id"), "content", Json.s(c, "content"), "anonymous", anonymous ? "1" : "0",
                "create_time", Json.s(c, "create_time"), "star", Json.i(c, "star"),
                "user", Json.obj("shop_name", name, "avatar", anonymous || a == null ? "" : StartRoutes.image(server, Json.s(a, "image"))),
                "images", pics);
    }

    /** Count and average scores (goods = overall, medium = attitude, inferior = service). */
    private static JsonObject commentLevel(List<JsonObject> rows) {
        double star = 0, service = 0, attitude = 0;
        int pics = 0;
        for (JsonObject c : rows) {
            star += Json.d(c, "star");
            service += Json.d(c, "service");
            attitude += Json.d(c, "attitude");
            if (images(c).size() > 0) pics++;
        }
        int n = rows.size();
        return Json.obj("total", String.valueOf(n), "goods", avg(star, n), "medium", avg(attitude, n),
                "inferior", avg(service, n), "images", String.valueOf(pics));
    }

    private static String avg(double sum, int n) {
        return n == 0 ? "5.0" : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    // ---- groups ----

    /** The goods' groups still open: not full, not ended, with a leader. */
    static List<JsonObject> openPins(State st, String goodsId) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> rows = st.find("pins", p -> {
            LocalDateTime end = StartRoutes.time(Json.s(p, "end_time"));
            return Json.s(p, "goods_id").equals(goodsId) && Json.i(p, "status") == 0 && members(p).size() > 0
                    && left(p) > 0 && end != null && end.isAfter(now);
        });
        rows.sort((x, y) -> Json.s(x, "end_time").compareTo(Json.s(y, "end_time")));
        return rows;
    }

    private static JsonArray members(JsonObject p) {
        return p.has("members") && p.get("members").isJsonArray() ? p.getAsJsonArray("members") : new JsonArray();
    }

    private static int left(JsonObject p) {
        return Json.i(p, "need") - members(p).size();
    }

    /** An open group as PinBean / PinListMoreBean's DataBean (its leader is the first member). */
    private static JsonObject pin(AppServer server, JsonObject p) {
        State st = server.state();
        String leaderId = members(p).get(0).getAsString();
        JsonObject leader = st.byId("accounts", leaderId);
        JsonObject store = StartRoutes.store(st, leader);
        JsonObject g = st.byId("goods", Json.s(p, "goods_id"));
        LocalDateTime end = StartRoutes.time(Json.s(p, "end_time"));
        long secs = end == null ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
        return Json.obj("id", Json.s(p, "id"), "pin_id", Json.s(p, "id"), "goods_id", Json.s(p, "goods_id"),
                "uid", leaderId, "avatar", leader == null ? "" : StartRoutes.image(server, Json.s(leader, "image")),
                "shop_name", Json.s(store, "shop_name"), "fa_name", Json.s(store, "fa_name"),
                "pin_num", Json.i(p, "need"), "left_num", left(p), "left_time", (int) Math.min(secs, Integer.MAX_VALUE),
                "pin_hour", g == null || Json.i(g, "pin_hour") <= 0 ? 24 : Json.i(g, "pin_hour"));
    }

    // ---- combos ----

    private static List<JsonObject> comboItems(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        if (c.has("items") && c.get("items").isJsonArray()) c.getAsJsonArray("items").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** What the combo's goods cost bought one by one (gifts left out). */
    private static double original(State st, JsonObject c) {
        double sum = 0;
        for (JsonObject it : comboItems(c)) {
            JsonObject g = st.byId("goods", Json.s(it, "goods_id"));
            if (g != null && Json.i(it, "gift") == 0) sum += Json.d(g, "pay_price") * Math.max(1, Json.i(it, "count"));
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** A combo as DiscountGoodsItem (the package list). */
    static JsonObject combo(AppServer server, JsonObject c) {
        State st = server.state();
        double original = original(st, c);
        double price = Json.d(c, "price");
        int sold = Json.i(c, "sold");
        return Json.obj("id", Json.s(c, "id"), "title", Json.s(c, "title"), "cover", StartRoutes.image(server, Json.s(c, "image")),
                "price", StartRoutes.money(price), "original", StartRoutes.money(original),
                "favorable", StartRoutes.money(Math.max(0, original - price)), "fake_sales", Json.i(c, "fake_sales"),
                "stock", Json.i(c, "stock"), "indent_count", sold, "baifenbi", (double) percent(sold, Json.i(c, "stock")));
    }

    /** A combo as the favourites' CombinationGoods. */
    static JsonObject comboBean(AppServer server, JsonObject c) {
        JsonObject o = combo(server, c);
        return Json.obj("id", Json.s(c, "id"), "title", Json.s(c, "title"), "cover", Json.s(o, "cover"),
                "price", Json.s(o, "price"), "indent_count", Json.s(o, "indent_count"), "open", Json.i(c, "on_sale"),
                "attr_str", "共" + comboItems(c).size() + "种商品", "attr", new JsonArray(), "goods_label_join", new JsonArray(),
                "start_time", Json.s(c, "start_time"), "end_time", Json.s(c, "end_time"));
    }

    /** DiscountGoodsDetailsResult's data. */
    private static JsonObject comboDetail(AppServer server, JsonObject c, JsonObject a) {
        State st = server.state();
        String id = Json.s(c, "id");
        JsonObject o = combo(server, c);
        JsonArray zhu = new JsonArray(), fu = new JsonArray();
        for (JsonObject it : comboItems(c)) {
            JsonObject g = st.byId("goods", Json.s(it, "goods_id"));
            if (g == null) continue;
            int inventory = Json.i(g, "inventory");
            JsonObject line = Json.obj("goods_id", Json.s(g, "id"), "title", Json.s(g, "title"),
                    "images", StartRoutes.image(server, Json.s(g, "image")), "gg", Json.s(g, "gg"),
                    "package", Json.s(g, "package"), "packing_text", Json.s(g, "package"),
                    "count", String.valueOf(Math.max(1, Json.i(it, "count"))), "attr_id", "0",
                    "price", StartRoutes.money(Json.d(g, "pay_price")), "q_price", StartRoutes.money(Json.d(g, "pay_price")),
                    "u_price", StartRoutes.money(Json.d(g, "pay_price")), "isGift", Json.i(it, "gift") == 1,
                    "invoice", "", "standard_type_text", "", "mi_code", "", "pb", "", "whole_piece", Json.s(g, "whole_piece"),
                    "inventory", inventory, "activity", 1, "validity_time", Json.s(g, "validity_time"),
                    "prescription", Json.i(g, "prescription"), "sales_type", inventory > 0 ? 2 : 1);
            (Json.i(it, "main") == 1 ? zhu : fu).add(line);
        }
        List<JsonObject> comments = comments(st, id);
        comments.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
        JsonArray shown = new JsonArray();
        for (JsonObject cm : comments.subList(0, Math.min(3, comments.size()))) shown.add(comment(server, cm));
        JsonArray pics = new JsonArray();
        pics.add(StartRoutes.image(server, Json.s(c, "image")));
        if (c.has("pics") && c.get("pics").isJsonArray()) c.getAsJsonArray("pics").forEach(e -> pics.add(StartRoutes.image(server, e.getAsString())));
        JsonObject shop = st.byId("shops", Json.s(c, "shop_id"));
        LocalDateTime end = StartRoutes.time(Json.s(c, "end_time"));
        long time = end == null ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
        Json.put(o, "type", Json.s(c, "type").isEmpty() ? "1" : Json.s(c, "type"));
        Json.put(o, "zhu_goods", zhu);
        Json.put(o, "fu_goods", fu);
        Json.put(o, "shiye_id", Json.s(c, "shop_id"));
        Json.put(o, "end_time", Json.s(c, "end_time"));
        Json.put(o, "time", time);
        Json.put(o, "comments_count", comments.size());
        Json.put(o, "comments", shown);
        Json.put(o, "collect", BrowseRoutes.collected(st, a, 4, id) ? 1 : 0);
        Json.put(o, "assistant", Json.i(c, "assistant"));
        Json.put(o, "indent_count", String.valueOf(Json.i(c, "sold")));
        Json.put(o, "fake_sales", String.valueOf(Json.i(c, "fake_sales")));
        Json.put(o, "content1", Json.s(c, "content1"));
        Json.put(o, "content2", Json.s(c, "content2"));
        Json.put(o, "content", Json.i(c, "on_sale") == 1 ? "" : "该套餐已下架");
        Json.put(o, "shop", shop == null ? null : Json.obj("id", Json.s(shop, "id"), "title", Json.s(shop, "title"),
                "username", Json.s(shop, "title")));
        Json.put(o, "picArr", pics);
        return o;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
