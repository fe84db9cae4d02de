/*
 * Part of the server stand-in (see AppServer): the home tab's paths (the feed for approved stores
 * and for guests, recommendations, the new-customer gift, expiring licences) and the classify tab's
 * first page.
 *
 * Tables: goods {id, title, image, category_id, brand_id, shop_id, factory, gg, package, zy_type,
 * pay_price, q_price, sale_price, inventory, sales, per_buy, min_num, prescription,
 * manufacture_time, validity_time, region, hot, recommend, vip, label_ids, on_sale}; labels; brands;
 * categories {parent_id 0 = top}; banners {type as HomeIntentUtil, goods_id, shop_id, region};
 * icons (id = the app's icon type); coupons {man, jian, goods_ids "" = all, start, end, gift 1 =
 * new-customer gift}; user_coupons {user_id, coupon_id, status 0 unused / 1 used, received};
 * qualifications {store_id, field, name, image, end_time, status}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // The full feed: only for a signed-in store whose approval went through.
        server.add("speed/index", req -> {
            JsonObject a = req.user();
            JsonObject store = StartRoutes.store(st, a);
            if (!StartRoutes.approved(store)) throw new Req.Invalid("店铺资质审核通过后才能查看");
            return Json.ok(feed(server, a, Json.s(store, "province")));
        });
        // The feed for guests and stores not yet approved: no member, live or price-only blocks.
        server.add("speed/tacit", req -> Json.ok(feed(server, null, StartRoutes.province(st, req))));
        // Recommended goods of the caller's region, best sellers first, 10 a page.
        server.add("speed/recommend", req -> {
            String province = StartRoutes.province(st, req);
            List<JsonObject> rows = st.find("goods", g -> visible(g, province) && Json.i(g, "recommend") == 1);
            rows.sort(Comparator.comparingInt((JsonObject g) -> Json.i(g, "sales")).reversed());
            List<JsonElement> items = new ArrayList<>();
            rows.forEach(g -> items.add(goods(server, g)));
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });

        // The new-customer gift: the gift coupons the account has not had yet, handed out now.
        server.add("register_settings/coupon_class", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("coupons", c -> Json.i(c, "gift") == 1 && current(c))) {
                String cid = Json.s(c, "id");
                boolean had = !st.find("user_coupons", u -> Json.s(u, "user_id").equals(uid)
                        && Json.s(u, "coupon_id").equals(cid)).isEmpty();
                if (had) continue;
                st.insert("user_coupons", Json.obj("user_id", Json.i(a, "id"), "coupon_id", Json.i(c, "id"),
                        "status", 0, "received", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
                out.add(Json.obj("id", cid, "name", Json.s(c, "title"),
                        "picurl", StartRoutes.image(server, Json.s(c, "image"))));
            }
            return Json.ok(out);
        });
        // The store's licences; be_overdue 2 = expired, 1 = expires within 30 days. be_overdue3
        // (top level) counts both; rows that need a new upload get verification 2.
        server.add("register_settings/qualifications", req -> {
            JsonObject store = StartRoutes.store(st, req.user());
            LocalDate today = LocalDate.now();
            JsonArray items = new JsonArray();
            int due = 0;
            for (JsonObject q : st.where("qualifications", "store_id", Json.s(store, "id"))) {
                String end = Json.s(q, "end_time");
                LocalDateTime t = StartRoutes.time(end);
                int overdue = t == null ? 0 : t.toLocalDate().isBefore(today) ? 2
                        : t.toLocalDate().isBefore(today.plusDays(30)) ? 1 : 0;
                if (overdue > 0) due++;
                String pic = StartRoutes.image(server, Json.s(q, "image"));
                items.add(Json.obj("id", Json.s(q, "id"), "field", Json.s(q, "field"), "name", Json.s(q, "name"),
                        "upload_price", "", "examples", server.image("example_" + Json.s(q, "field")),
                        "times", "", "value", pic, "refuse", "", "picurl", pic, "time", "",
                        "status", Json.i(q, "status"), "verification", overdue > 0 ? 2 : 1,
                        "end_time", end, "endtime", end, "be_overdue", overdue));
            }
            JsonObject o = Json.ok(items);
            o.addProperty("be_overdue3", due);
            return o;
        });

        // The classify tab: brands above (sx 2), top categories below (sx 1), and the counts.
        server.add("goods_category/front_index", req -> {
            String province = StartRoutes.province(st, req);
            JsonArray up = Json.map(st.all("brands"), b -> Json.obj("id", Json.s(b, "id"), "title", Json.s(b, "title"),
                    "cover", StartRoutes.image(server, Json.s(b, "image")), "sx", "2"));
            JsonArray down = Json.map(st.where("categories", "parent_id", "0"), c -> Json.obj("id", Json.s(c, "id"),
                    "title", Json.s(c, "title"), "cover", StartRoutes.image(server, Json.s(c, "image")), "sx", "1"));
            return Json.ok(Json.obj("up", up, "down", down,
                    "ysjcp", st.find("goods", g -> visible(g, province)).size(), "cyyd", up.size()));
        });
    }

    /** HomeIndexResult; with an account (approved) also its member block and the live strip. */
    private static JsonObject feed(AppServer server, JsonObject account, String province) {
        State st = server.state();
        JsonObject s = StartRoutes.settings(st);
        JsonArray banners = Json.map(st.find("banners", b -> StartRoutes.inRegion(b, province)), b -> {
            String pic = StartRoutes.image(server, Json.s(b, "image"));
            return Json.obj("id", Json.s(b, "id"), "title", Json.s(b, "title"), "cover", pic, "picurl", pic,
                    "type", Json.i(b, "type"), "link", Json.s(b, "link"), "content", Json.s(b, "content"),
                    "goods_id", Json.s(b, "goods_id"), "shop_id", Json.s(b, "shop_id"));
        });
        JsonArray icons = Json.map(st.all("icons"), i -> Json.obj("id", Json.i(i, "id"),
                "marker", StartRoutes.image(server, Json.s(i, "image")), "title", Json.s(i, "title")));
        JsonArray hot = Json.map(st.find("goods", g -> visible(g, province) && Json.i(g, "hot") == 1),
                g -> goods(server, g));
        JsonObject o = Json.obj("banner", banners, "icon", icons,
                "particle", Json.obj("title", Json.s(s, "particle_title"), "id", Json.s(s, "particle_id"),
                        "cover", StartRoutes.image(server, Json.s(s, "particle_image")),
                        "status", Json.i(s, "particle_status")),
                "hot", Json.obj("info", Json.obj("marker", StartRoutes.image(server, Json.s(s, "hot_image")),
                        "title", Json.s(s, "hot_title")), "res", hot),
                "combination", new JsonArray(), "news_list", new JsonArray(), "pin", new JsonArray(),
                "active", new JsonArray(), "android_online", Json.i(s, "android_online"));
        BrowseRoutes.saleBlocks(server, o, province, account != null);
        if (account != null) {
            o.add("member", member(server, account, province));
            o.add("live", LiveCentreRoutes.living(server));
        }
        return o;
    }

    /** The member block: membership state (seconds left in delta-T) and the members' goods. */
    private static JsonObject member(AppServer server, JsonObject a, String province) {
        LocalDateTime end = StartRoutes.time(Json.s(a, "member_end"));
        long left = end == null ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
        boolean on = Json.i(a, "member_level") > 0 && left > 0;
        JsonArray res = Json.map(server.state().find("goods", g -> visible(g, province) && Json.i(g, "vip") == 1),
                g -> goods(server, g));
        return Json.obj("info", Json.obj("member_status", on ? 1 : 0, "delta-T", (int) Math.min(left, Integer.MAX_VALUE),
                "member_time_start", Json.s(a, "member_start"), "member_time_end", Json.s(a, "member_end")),
                "res", res);
    }

    /** On sale and for the caller's region. */
    static boolean visible(JsonObject g, String province) {
        return Json.i(g, "on_sale") == 1 && StartRoutes.inRegion(g, province);
    }

    /** A coupon whose start..end holds today. */
    static boolean current(JsonObject c) {
        LocalDateTime from = StartRoutes.time(Json.s(c, "start"));
        LocalDateTime to = StartRoutes.time(Json.s(c, "end"));
        LocalDateTime now = LocalDateTime.now();
        return (from == null || !now.isBefore(from)) && (to == null || now.isBefore(to.plusDays(1)));
    }

    /**
     * One goods row as the home lists read it (HomeGoodsDataItem, HomeLikeGoodsItem,
     * HomeMemberItem, HomeActivityNewsItem): prices as text with two decimals, counts as numbers.
     */
    static JsonObject goods(AppServer server, JsonObject g) {
        State st = server.state();
        String id = Json.s(g, "id");
        double pay = Json.d(g, "pay_price");
        double sale = Json.d(g, "sale_price");
        int inventory = Json.i(g, "inventory");
        String cover = StartRoutes.image(server, Json.s(g, "image"));
        JsonArray labels = new JsonArray();
        if (g.has("label_ids") && g.get("label_ids").isJsonArray()) {
            for (JsonElement e : g.getAsJsonArray("label_ids")) {
                JsonObject l = st.byId("labels", e.getAsString());
                if (l == null) continue;
                labels.add(Json.obj("id", id + "-" + Json.s(l, "id"), "goods_id", id, "goods_label_id", Json.s(l, "id"),
                        "goods_label", Json.obj("id", Json.s(l, "id"), "title", Json.s(l, "title"))));
            }
        }
        String gross = sale > 0 ? Math.round((sale - pay) * 100 / sale) + "%" : "";
        return Json.obj("id", id, "title", Json.s(g, "title"), "cover", cover, "picurl", cover,
                "pay_price", StartRoutes.money(pay), "q_price", StartRoutes.money(Json.d(g, "q_price")),
                "sale_price", StartRoutes.money(sale), "gross_price", gross,
                "quota_price", "", "quota_inventory", 0, "activity", 0,
                "package", Json.s(g, "gg") + "/" + Json.s(g, "package"), "gg", Json.s(g, "gg"),
                "factory", Json.s(g, "factory"), "approval_number", Json.s(g, "approval_number"),
                "shop_id", Json.s(g, "shop_id"), "shiye_id", Json.s(g, "shop_id"), "goods_mother_id", id,
                "sales", Json.s(g, "sales"), "inventory", inventory, "pay_inventory", inventory,
                "sales_type", inventory > 0 ? 2 : 1, "per_buy", Json.i(g, "per_buy"),
                "min_num", Math.max(1, Json.i(g, "min_num")), "prescription", Json.i(g, "prescription"),
                "manufacture_time", Json.s(g, "manufacture_time"), "validity_time", Json.s(g, "validity_time"),
                "postage", 0, "goods_label_join", labels, "goodsInfo", Json.obj("retail", "零售价"), "batch", 1);
    }
}
