/*
 * Part of the server stand-in (see AppServer): the paths of area 8: home & browsing (filtered goods
 * lists and search, browsing by category or brand, activity zones, shop pages, combo list,
 * points-card QR codes, favourites, footprints, knowledge articles).
 *
 * Categories are three levels (top, second, third); a goods row filed under a category that has
 * sub-categories also counts under its first sub-category. In the classify screens sx "1" is a
 * category and sx "2" a brand; the brand's categories carry sx "2_<brand id>" so that the next
 * level keeps to that brand.
 *
 * Tables (seed-browse.json): hot_search {category "1" goods / "2" shops, title, sort};
 * home_activities (id = the app's type) {title, image, rule "label" (label_id) / "hot" /
 * "recommend" / "activity" / "rx" / "ids" (goods_ids)}; shops may carry username, pics [names];
 * articles {title, image, goods_id, create_time}; collects {user_id, category 1 goods / 4 combo,
 * goods_id, combination_id, create_time}; browses {user_id, type 1 goods / 4 combo, goods_id,
 * combination_id, create_time}; coin_cards {code, title, points, status 0 unused / 1 used,
 * used_by, used_time, end}; the points go to MarketingRoutes' integral_logs.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

final class BrowseRoutes {

    private static final int PER_PAGE = 10;

    private BrowseRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // SearchGoodsListResult: the goods list with every filter the app sends (GoodsListActivity,
        // BannerDetailGoodsList with ids, the search screen).
        AppServer.Route goodsList = req -> {
            String province = StartRoutes.province(st, req);
            String active = "";
            Predicate<JsonObject> which = g -> HomeRoutes.visible(g, province);
            String search = req.p("search").trim();
            if (!search.isEmpty()) which = which.and(g -> matches(st, g, search));
            String cat = req.p("goods_category_id").trim();
            if (!cat.isEmpty() && !cat.equals("0")) which = which.and(g -> inCategory(st, g, cat));
            String shop = req.p("shop_id").trim();
            if (!shop.isEmpty() && !shop.equals("0")) which = which.and(g -> Json.s(g, "shop_id").equals(shop));
            String couponId = req.p("coupon_id").trim();
            if (!couponId.isEmpty() && !couponId.equals("0")) {
                JsonObject c = st.byId("coupons", couponId);
                if (c == null) throw new Req.Invalid("优惠券不存在");
                which = which.and(g -> GoodsRoutes.covers(c, g));
            }
            String activityId = req.p("activity_id").trim();
            if (!activityId.isEmpty() && !activityId.equals("0")) {
                JsonObject zone = st.byId("home_activities", activityId);
                if (zone == null) throw new Req.Invalid("活动不存在");
                active = Json.s(zone, "title");
                which = which.and(g -> inZone(st, zone, g));
            }
            if (req.p("activity").equals("4") || req.p("sale_goods").equals("1")) which = which.and(g -> GoodsRoutes.activity(st, g) != 1);
            if (req.p("has_goods").equals("1")) which = which.and(g -> Json.i(g, "inventory") > 0);
            String ids = req.p("ids").trim();
            if (!ids.isEmpty()) {
                Set<String> only = idSet(ids);
                which = which.and(g -> only.contains(Json.s(g, "id")));
            }
            List<JsonObject> rows = st.find("goods", which);
            rows.sort(order(req.p("order")));
            JsonObject o = Json.ok(Json.page(items(server, rows), req.i("page", 1), PER_PAGE));
            o.addProperty("active", active);
            return o;
        };
        server.add("goods/get", goodsList);
        server.add("goods/gets", goodsList);

        // Hot words of the search screen: category 1 goods, 2 shops.
        server.add("hot_search/get", req -> {
            String category = req.p("category").isEmpty() ? "1" : req.p("category");
            List<JsonObject> rows = st.where("hot_search", "category", category);
            rows.sort(Comparator.comparingInt(h -> Json.i(h, "sort")));
            return Json.ok(Json.map(rows, h -> Json.obj("id", Json.s(h, "id"), "title", Json.s(h, "title"))));
        });
        // SearchShopResult: sellers whose name holds title, each with three of its goods.
        server.add("hot_search/shopList", req -> {
            String province = StartRoutes.province(st, req);
            String title = req.p("title").trim();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject s : st.find("shops", s -> title.isEmpty() || Json.s(s, "title").contains(title))) {
                List<JsonObject> goods = st.find("goods", g -> HomeRoutes.visible(g, province)
                        && Json.s(g, "shop_id").equals(Json.s(s, "id")));
                goods.sort(order("1"));
                JsonArray three = Json.map(goods.subList(0, Math.min(3, goods.size())), g -> Json.obj("id", Json.s(g, "id"),
                        "cover", StartRoutes.image(server, Json.s(g, "image")), "q_price", StartRoutes.money(Json.d(g, "pay_price"))));
                items.add(Json.obj("id", Json.s(s, "id"), "title", Json.s(s, "title"),
                        "cover", StartRoutes.image(server, Json.s(s, "image")), "goods", three));
            }
            return Json.ok(Json.page(items, req.i("page", 1), PER_PAGE));
        });

        // One level of the classify screens: the sub-categories of parent_id, or (at the last
        // level) its goods. A brand (sx 2) gives the top categories holding its goods.
        server.add("goods_category/after_index", req -> {
            String parent = req.p("parent_id").trim();
            String sx = req.p("sx").trim();
            String province = StartRoutes.province(st, req);
            String brand = brand(sx);
            if (sx.equals("2")) {
                JsonArray out = new JsonArray();
                for (JsonObject c : st.where("categories", "parent_id", "0")) {
                    if (!goodsOf(st, province, Json.s(c, "id"), parent).isEmpty()) out.add(category(server, c, "2_" + parent));
                }
                return Json.ok(out);
            }
            List<JsonObject> children = st.where("categories", "parent_id", parent);
            if (!children.isEmpty()) {
                JsonArray out = new JsonArray();
                for (JsonObject c : children) {
                    if (brand.isEmpty() || !goodsOf(st, province, Json.s(c, "id"), brand).isEmpty()) {
                        out.add(category(server, c, brand.isEmpty() ? "1" : sx));
                    }
                }
                return Json.ok(out);
            }
            return Json.ok(Json.map(goodsOf(st, province, parent, brand), g -> classifyGoods(server, g)));
        });
        // The goods under a category (and brand), a page of them, as classify items.
        server.add("goods_category/after_index_page", req -> {
            String province = StartRoutes.province(st, req);
            List<JsonObject> rows = goodsOf(st, province, req.p("parent_id").trim(), brand(req.p("sx").trim()));
            List<JsonElement> items = new ArrayList<>();
            rows.forEach(g -> items.add(classifyGoods(server, g)));
            return Json.ok(Json.page(items, req.i("page", 1), PER_PAGE));
        });
        // NewClassifyGoodsListResult: the "more" list of a category (and brand), with search.
        server.add("goods_category/goods", req -> {
            String province = StartRoutes.province(st, req);
            String search = req.p("search").trim();
            List<JsonObject> rows = goodsOf(st, province, req.p("goods_category_id").trim(), brand(req.p("sx").trim()));
            rows.removeIf(g -> !search.isEmpty() && !matches(st, g, search));
            return Json.ok(Json.page(items(server, rows), req.i("page", 1), PER_PAGE));
        });

        // HomeCategoryListResult: an activity zone or the recommended list (type = its id).
        server.add("home/activty", req -> {
            JsonObject zone = st.byId("home_activities", req.need("type", "缺少活动"));
            if (zone == null) throw new Req.Invalid("活动不存在");
            String province = StartRoutes.province(st, req);
            String search = req.p("search").trim();
            List<JsonObject> rows = st.find("goods", g -> HomeRoutes.visible(g, province) && inZone(st, zone, g)
                    && (search.isEmpty() || matches(st, g, search)));
            rows.sort(Json.s(zone, "rule").equals("hot") ? order("1") : order("0"));
            JsonObject o = Json.ok(Json.page(items(server, rows), req.i("page", 1), PER_PAGE));
            o.addProperty("cover", StartRoutes.image(server, Json.s(zone, "image")));
            return o;
        });

        // ShopInfoResult: the seller, its coupons and pictures, and a page of its goods.
        server.add("shop/index_page", req -> {
            JsonObject s = st.byId("shops", req.need("id", "缺少店铺"));
            if (s == null) throw new Req.Invalid("店铺不存在");
            JsonObject a = req.userOrNull();
            String province = StartRoutes.province(st, req);
            List<JsonObject> rows = st.find("goods", g -> HomeRoutes.visible(g, province) && Json.s(g, "shop_id").equals(Json.s(s, "id")));
            rows.sort(order("0"));
            JsonArray coupons = new JsonArray();
            for (JsonObject c : st.find("coupons", c -> Json.i(c, "gift") == 0 && HomeRoutes.current(c)
                    && Json.s(c, "shop_id").equals(Json.s(s, "id")))) {
                JsonObject b = GoodsRoutes.couponBean(c, a == null ? null : Json.s(a, "id"), st);
                b.addProperty("get", Json.s(b, "get").equals("1") ? 1 : 0);
                b.addProperty("type", 2);
                b.addProperty("belong", 2);
                b.addProperty("cate", 0);
                coupons.add(b);
            }
            List<String> pics = new ArrayList<>();
            pics.add(Json.s(s, "image"));
            if (s.has("pics") && s.get("pics").isJsonArray()) s.getAsJsonArray("pics").forEach(e -> pics.add(e.getAsString()));
            JsonArray pic = Json.map(pics, p -> Json.obj("picurl", StartRoutes.image(server, p), "pic_url", StartRoutes.image(server, p)));
            return Json.ok(Json.obj("id", Json.s(s, "id"), "title", Json.s(s, "title"),
                    "username", Json.s(s, "username").isEmpty() ? Json.s(s, "title") : Json.s(s, "username"),
                    "cover", StartRoutes.image(server, Json.s(s, "image")), "activity", "1",
                    "goods", Json.page(items(server, rows), req.i("page", 1), PER_PAGE), "coupons", coupons, "pic", pic));
        });

        // DiscountGoodsListResult: combo packages on sale (ids limits them), with a banner.
        server.add("combination/index", req -> {
            String province = StartRoutes.province(st, req);
            String search = req.p("search").trim();
            Set<String> only = idSet(req.p("ids"));
            List<JsonObject> rows = st.find("combinations", c -> Json.i(c, "on_sale") == 1 && StartRoutes.inRegion(c, province)
                    && !Json.s(c, "type").equals("2")
                    && (only.isEmpty() || only.contains(Json.s(c, "id"))) && (search.isEmpty() || Json.s(c, "title").contains(search)));
            List<JsonElement> items = new ArrayList<>();
            rows.forEach(c -> items.add(GoodsRoutes.combo(server, c)));
            JsonObject o = Json.ok(Json.page(items, req.i("page", 1), PER_PAGE));
            o.add("banner", Json.map(rows.subList(0, Math.min(3, rows.size())), c -> {
                String pic = StartRoutes.image(server, Json.s(c, "image"));
                return Json.obj("picurl", pic, "pic_url", pic, "video_url", "", "video_snapshot", "");
            }));
            return o;
        });

        // A scanned points card: its id, title and points (price); used or unknown cards refused.
        server.add("asset_coin_card/qrCode", req -> {
            req.user();
            JsonObject c = card(st, req.need("WhatAreYouWillingToBe", "无效的二维码"), "code");
            return Json.ok(Json.obj("id", Json.s(c, "id"), "title", Json.s(c, "title"), "price", String.valueOf(Json.i(c, "points"))));
        });
        // Puts a card's points on the caller's account, with a log row; the card is used up.
        server.add("asset_coin_card/getCard", req -> {
            JsonObject a = req.user();
            JsonObject c = card(st, req.need("id", "无效的积分卡"), "id");
            int points = Json.i(c, "points");
            if (!req.p("price").isEmpty() && (int) req.d("price", -1) != points) throw new Req.Invalid("积分卡信息有误");
            c.addProperty("status", 1);
            c.addProperty("used_by", Json.i(a, "id"));
            c.addProperty("used_time", GoodsRoutes.now());
            MarketingRoutes.addPoints(st, Json.s(a, "id"), points, "积分卡充值：" + Json.s(c, "title"));
            return Json.ok("充值成功，获得" + points + "积分");
        });

        // GetBrowseResult: the caller's favourites, newest first.
        server.add("Collect/getList", req -> Json.ok(Json.page(
                marks(server, "collects", Json.s(req.user(), "id"), req.p("search").trim(), "category"), req.i("page", 1), PER_PAGE)));
        // Adds a favourite: category 1 the goods goods_id, 4 the combo combination_id.
        server.add("collect/set", req -> {
            JsonObject a = req.user();
            int category = req.i("category", 1);
            String id = category == 4 ? req.need("combination_id", "缺少套餐") : req.need("goods_id", "缺少商品");
            if (st.byId(category == 4 ? "combinations" : "goods", id) == null) throw new Req.Invalid(category == 4 ? "套餐不存在" : "商品不存在");
            if (!collected(st, a, category, id)) {
                st.insert("collects", Json.obj("user_id", Json.i(a, "id"), "category", category == 4 ? 4 : 1,
                        "goods_id", category == 4 ? "0" : id, "combination_id", category == 4 ? id : "0", "create_time", GoodsRoutes.now()));
            }
            return Json.ok("收藏成功");
        });
        // Removes favourites: the goods in goods_id and the combos in combination_id (comma lists).
        server.add("Collect/cancel", req -> {
            String uid = Json.s(req.user(), "id");
            Set<String> goods = idSet(req.p("goods_id"));
            Set<String> combos = idSet(req.p("combination_id"));
            boolean removed = st.all("collects").removeIf(c -> Json.s(c, "user_id").equals(uid)
                    && (Json.i(c, "category") == 4 ? combos.contains(Json.s(c, "combination_id")) : goods.contains(Json.s(c, "goods_id"))));
            if (!removed) throw new Req.Invalid("未找到收藏记录");
            return Json.ok("已取消收藏");
        });

        // GetBrowseResult: the caller's footprints, newest first.
        server.add("browse/get", req -> Json.ok(Json.page(
                marks(server, "browses", Json.s(req.user(), "id"), req.p("search").trim(), "type"), req.i("page", 1), PER_PAGE)));
        // Deletes the caller's footprints browse_id (a comma list).
        server.add("browse/del", req -> {
            String uid = Json.s(req.user(), "id");
            Set<String> ids = idSet(req.need("browse_id", "请选择要删除的记录"));
            if (!st.all("browses").removeIf(b -> Json.s(b, "user_id").equals(uid) && ids.contains(Json.s(b, "id")))) {
                throw new Req.Invalid("未找到浏览记录");
            }
            return Json.ok("删除成功");
        });

        // IncreaseKnowledgeResult: articles, newest first; goods_open 0 when its goods is on sale.
        server.add("index/lead_news", req -> {
            List<JsonObject> rows = new ArrayList<>(st.all("articles"));
            rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject n : rows) {
                JsonObject g = st.byId("goods", Json.s(n, "goods_id"));
                items.add(Json.obj("id", Json.s(n, "id"), "title", Json.s(n, "title"),
                        "cover", StartRoutes.image(server, Json.s(n, "image")),
                        "goods_id", g == null ? "0" : Json.s(g, "id"), "goods_open", g != null && Json.i(g, "on_sale") == 1 ? 0 : 2,
                        "create_time", Json.s(n, "create_time")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), PER_PAGE));
        });

        // Promotion/news entries (discovers): the comments, a like (once), a new comment.
        server.add("discover/commentList", req -> {
            JsonObject d = discover(st, req);
            List<JsonObject> rows = st.where("discover_comments", "discover_id", Json.s(d, "id"));
            rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
            return Json.ok(Json.obj("list", Json.map(rows, c -> {
                JsonObject a = st.byId("accounts", Json.s(c, "user_id"));
                JsonObject store = a == null ? null : StartRoutes.store(st, a);
                return Json.obj("id", Json.s(c, "id"), "avatar", a == null ? "" : StartRoutes.image(server, Json.s(a, "image")),
                        "shop_name", store == null ? "" : Json.s(store, "shop_name"), "content", Json.s(c, "content"),
                        "remark_time", Json.s(c, "create_time"));
            })));
        });
        server.add("discover/discoverLike", req -> {
            JsonObject a = req.user();
            JsonObject d = discover(st, req);
            if (!st.find("discover_likes", l -> Json.s(l, "discover_id").equals(Json.s(d, "id"))
                    && Json.s(l, "user_id").equals(Json.s(a, "id"))).isEmpty()) throw new Req.Invalid("您已经点过赞了");
            st.insert("discover_likes", Json.obj("discover_id", Json.i(d, "id"), "user_id", Json.i(a, "id")));
            return Json.ok("点赞成功");
        });
        server.add("discover/comment", req -> {
            JsonObject a = req.user();
            JsonObject d = discover(st, req);
            String content = req.need("content", "请输入评论内容").trim();
            if (content.isEmpty()) throw new Req.Invalid("请输入评论内容");
            st.insert("discover_comments", Json.obj("discover_id", Json.i(d, "id"), "user_id", Json.i(a, "id"),
                    "content", content, "create_time", GoodsRoutes.now()));
            return Json.ok("评论成功");
        });
    }

    // ---- shared with HomeRoutes ----

    /**
     * The home feed's blocks beyond banners, icons and hot goods (HomeIndexResult): combos, the
     * promotion goods (man: goods in a sale), group buys, today's limited-time sale (quota) and
     * flash-sale rounds (kill), the rush bar (burst, signed-in only), the activity zones, the two
     * ad slots (ad_slots) and the news tabs (discovers by tab).
     */
    static void saleBlocks(AppServer server, JsonObject o, String province, boolean signedIn) {
        State st = server.state();
        JsonArray combos = new JsonArray();
        for (JsonObject c : st.find("combinations", c -> Json.i(c, "on_sale") == 1 && Json.s(c, "type").equals("1")
                && StartRoutes.inRegion(c, province))) {
            String pic = StartRoutes.image(server, Json.s(c, "image"));
            combos.add(Json.obj("id", Json.s(c, "id"), "cover", pic, "picurl", pic, "type", "1",
                    "goods_id", Json.s(c, "id"), "stock", Json.i(c, "stock")));
        }
        o.add("combination", combos);

        List<JsonObject> onSale = st.find("goods", g -> HomeRoutes.visible(g, province) && GoodsRoutes.activity(st, g) != 1);
        onSale.sort(order("1"));
        o.add("man", Json.obj("info", Json.obj("man_title", "促销专区", "man_pic1", server.image("promotion_zone"),
                "man_pic2", server.image("promotion_zone")), "res", Json.map(onSale.subList(0, Math.min(6, onSale.size())),
                g -> sale(server, g, Json.d(g, "pay_price"), GoodsRoutes.activity(st, g)))));

        JsonArray pins = new JsonArray();
        for (JsonObject p : st.find("pin_goods", HomeRoutes::current)) {
            JsonObject g = st.byId("goods", Json.s(p, "goods_id"));
            if (g != null && HomeRoutes.visible(g, province)) pins.add(sale(server, g, Json.d(p, "pin_price"), 5));
        }
        o.add("pin", pins);

        java.time.LocalTime now = java.time.LocalTime.now();
        long quotaLeft = 0;
        JsonArray quota = new JsonArray();
        for (JsonObject q : st.all("quota_goods")) {
            java.time.LocalTime to = java.time.LocalTime.parse(Json.s(q, "end"));
            JsonObject g = st.byId("goods", Json.s(q, "goods_id"));
            if (now.isBefore(java.time.LocalTime.parse(Json.s(q, "start"))) || now.isAfter(to) || g == null
                    || !HomeRoutes.visible(g, province)) continue;
            quotaLeft = Math.max(quotaLeft, java.time.Duration.between(now, to).getSeconds());
            quota.add(limited(server, g, q, Json.d(q, "quota_price"), 3));
        }
        if (quota.size() > 0) o.add("quota", Json.obj("info", Json.obj("time", quotaLeft), "res", quota));

        JsonArray rounds = new JsonArray();
        int type = 0;
        long killLeft = 0;
        for (JsonObject r : st.all("kill_rounds")) {
            java.time.LocalTime from = java.time.LocalTime.parse(Json.s(r, "start"));
            java.time.LocalTime to = from.plusHours(Json.i(r, "hours"));
            if (to.isBefore(from)) to = java.time.LocalTime.MAX;
            if (!now.isBefore(to)) continue;
            if (rounds.size() == 0) {
                type = now.isBefore(from) ? 0 : 1;
                killLeft = java.time.Duration.between(now, type == 1 ? to : from).getSeconds();
            }
            JsonArray goods = new JsonArray();
            for (JsonObject k : st.where("kill_goods", "round_id", Json.s(r, "id"))) {
                JsonObject g = st.byId("goods", Json.s(k, "goods_id"));
                if (g != null && HomeRoutes.visible(g, province)) goods.add(limited(server, g, k, Json.d(k, "kill_price"), 2));
            }
            rounds.add(Json.obj("id", Json.s(r, "id"), "start", String.valueOf(from.getHour()), "end", String.valueOf(to.getHour()),
                    "data", goods));
        }
        if (rounds.size() > 0) o.add("kill", Json.obj("status", 1, "type", type, "time", killLeft, "list", rounds));

        JsonObject burst = null;
        for (JsonObject b : st.all("burst")) {
            LocalDateTime from = StartRoutes.time(Json.s(b, "start"));
            LocalDateTime to = StartRoutes.time(Json.s(b, "end"));
            if (to != null && (from == null || !LocalDateTime.now().isBefore(from)) && LocalDateTime.now().isBefore(to)) burst = b;
        }
        if (signedIn && burst != null) {
            JsonArray res = new JsonArray();
            for (JsonObject bg : st.all("burst_goods")) {
                JsonObject g = st.byId("goods", Json.s(bg, "goods_id"));
                if (g != null && HomeRoutes.visible(g, province)) res.add(sale(server, g, Json.d(bg, "burst_price"), 1));
            }
            long end = StartRoutes.time(Json.s(burst, "end")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            o.add("burst", Json.obj("info", Json.obj("title", Json.s(burst, "title"),
                    "man_pic2", StartRoutes.image(server, Json.s(burst, "image")), "end_times", end), "res", res));
        }

        JsonArray zones = new JsonArray();
        for (JsonObject z : st.find("home_activities", z -> Json.i(z, "home") == 1)) {
            List<JsonObject> rows = st.find("goods", g -> HomeRoutes.visible(g, province) && inZone(st, z, g));
            rows.sort(order("0"));
            zones.add(Json.obj("id", Json.s(z, "id"), "title", Json.s(z, "title"), "marker", StartRoutes.image(server, Json.s(z, "image")),
                    "res", Json.map(rows.subList(0, Math.min(4, rows.size())), g -> sale(server, g, Json.d(g, "pay_price"), GoodsRoutes.activity(st, g)))));
        }
        o.add("active", zones);

        JsonObject ads = new JsonObject();
        for (JsonObject ad : st.find("ad_slots", a -> StartRoutes.inRegion(a, province))) {
            String pic = StartRoutes.image(server, Json.s(ad, "image"));
            ads.add(Json.s(ad, "slot"), Json.obj("id", Json.s(ad, "id"), "title", Json.s(ad, "title"), "cover", pic, "picurl", pic,
                    "type", Json.i(ad, "type"), "link", Json.s(ad, "link"), "content", "", "goods_id", Json.s(ad, "goods_id"), "shop_id", ""));
        }
        if (ads.size() > 0) o.add("advertising", ads);

        JsonArray tabs = new JsonArray();
        for (JsonObject d : st.all("discovers")) {
            JsonObject tab = null;
            for (JsonElement t : tabs) if (Json.s(t.getAsJsonObject(), "title").equals(Json.s(d, "tab"))) tab = t.getAsJsonObject();
            if (tab == null) {
                tab = Json.obj("id", String.valueOf(tabs.size() + 1), "title", Json.s(d, "tab"), "content", new JsonArray());
                tabs.add(tab);
            }
            String pic = StartRoutes.image(server, Json.s(d, "image"));
            tab.getAsJsonArray("content").add(Json.obj("id", Json.s(d, "id"), "title", Json.s(d, "title"), "cover", pic, "picurl", pic));
        }
        o.add("news_list", tabs);
    }

    /** A goods of a home sale block at its sale price, with the app's activity code. */
    private static JsonObject sale(AppServer server, JsonObject g, double price, int activity) {
        JsonObject o = HomeRoutes.goods(server, g);
        o.addProperty("quota_price", StartRoutes.money(price));
        o.addProperty("activity", activity);
        return o;
    }

    /** A goods of the limited-time or flash sale: its row in quota_goods / kill_goods gives stock and progress. */
    private static JsonObject limited(AppServer server, JsonObject g, JsonObject row, double price, int activity) {
        JsonObject o = sale(server, g, price, activity);
        int rest = Json.i(row, "quota_inventory");
        int total = Math.max(1, Json.i(row, "total"));
        o.addProperty("quota_inventory", rest);
        o.addProperty("bfb", (total - rest) * 100 / total);
        o.addProperty("sale", String.valueOf(total - rest));
        return o;
    }

    private static JsonObject discover(State st, Req req) {
        JsonObject d = st.byId("discovers", req.need("discover_id", "缺少资讯"));
        if (d == null) throw new Req.Invalid("资讯不存在");
        return d;
    }

    // ---- shared with GoodsRoutes ----

    /** Records (or moves to the top) the account's footprint of a goods (type 1) or combo (4). */
    static void footprint(State st, JsonObject a, int type, String id) {
        String uid = Json.s(a, "id");
        String field = type == 4 ? "combination_id" : "goods_id";
        for (JsonObject b : st.where("browses", "user_id", uid)) {
            if (Json.i(b, "type") == type && Json.s(b, field).equals(id)) {
                b.addProperty("create_time", GoodsRoutes.now());
                return;
            }
        }
        st.insert("browses", Json.obj("user_id", Json.i(a, "id"), "type", type, "goods_id", type == 4 ? "0" : id,
                "combination_id", type == 4 ? id : "0", "create_time", GoodsRoutes.now()));
    }

    /** Whether the account (null = guest) has the goods (1) or combo (4) among its favourites. */
    static boolean collected(State st, JsonObject a, int category, String id) {
        if (a == null) return false;
        String field = category == 4 ? "combination_id" : "goods_id";
        return !st.find("collects", c -> Json.s(c, "user_id").equals(Json.s(a, "id"))
                && Json.i(c, "category") == category && Json.s(c, field).equals(id)).isEmpty();
    }

    // ---- helpers ----

    /** Favourites or footprints as GetBrowseResult rows (rows whose goods or combo is gone are left out). */
    private static List<JsonElement> marks(AppServer server, String table, String uid, String search, String typeField) {
        State st = server.state();
        List<JsonObject> rows = st.where(table, "user_id", uid);
        rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject r : rows) {
            int type = Json.i(r, typeField) == 4 ? 4 : 1;
            JsonObject target = type == 4 ? st.byId("combinations", Json.s(r, "combination_id")) : st.byId("goods", Json.s(r, "goods_id"));
            if (target == null || (!search.isEmpty() && !Json.s(target, "title").contains(search))) continue;
            out.add(Json.obj("id", Json.s(r, "id"), "user_id", uid, "type", type, "create_time", Json.s(r, "create_time"),
                    "goods_id", type == 1 ? Json.s(target, "id") : "0", "combination_id", type == 4 ? Json.s(target, "id") : "0",
                    "shop_id", Json.s(target, "shop_id"), "discover_id", "0",
                    "goods", type == 1 ? GoodsRoutes.item(server, target) : null,
                    "combination", type == 4 ? GoodsRoutes.comboBean(server, target) : null));
        }
        return out;
    }

    private static JsonObject card(State st, String key, String field) {
        JsonObject c = null;
        for (JsonObject x : st.all("coin_cards")) {
            if (Json.s(x, field).equals(key.trim())) c = x;
        }
        if (c == null) throw new Req.Invalid("无效的积分卡");
        if (Json.i(c, "status") == 1) throw new Req.Invalid("该积分卡已被使用");
        LocalDateTime end = StartRoutes.time(Json.s(c, "end"));
        if (end != null && end.plusDays(1).isBefore(LocalDateTime.now())) throw new Req.Invalid("该积分卡已过期");
        return c;
    }

    private static Set<String> idSet(String ids) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : ids.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** The brand of an sx: "2_<id>" gives the id, anything else "" (no brand). */
    private static String brand(String sx) {
        return sx.startsWith("2_") ? sx.substring(2) : "";
    }

    /** The visible goods under a category (of a brand, "" = any), in the default order. */
    private static List<JsonObject> goodsOf(State st, String province, String category, String brand) {
        List<JsonObject> rows = st.find("goods", g -> HomeRoutes.visible(g, province) && inCategory(st, g, category)
                && (brand.isEmpty() || Json.s(g, "brand_id").equals(brand)));
        rows.sort(order("0"));
        return rows;
    }

    /** The goods is filed under the category or below it, or under its parent if it is the parent's first child. */
    static boolean inCategory(State st, JsonObject g, String category) {
        String c = Json.s(g, "category_id");
        for (int depth = 0; depth < 5 && !c.isEmpty() && !c.equals("0"); depth++) {
            if (c.equals(category)) return true;
            JsonObject row = st.byId("categories", c);
            if (row == null) return false;
            c = Json.s(row, "parent_id");
        }
        JsonObject self = st.byId("categories", category);
        if (self == null) return false;
        List<JsonObject> siblings = st.where("categories", "parent_id", Json.s(self, "parent_id"));
        return !siblings.isEmpty() && siblings.get(0) == self && !Json.s(self, "parent_id").equals("0")
                && Json.s(g, "category_id").equals(Json.s(self, "parent_id"));
    }

    private static boolean inZone(State st, JsonObject zone, JsonObject g) {
        switch (Json.s(zone, "rule")) {
            case "label":
                if (!g.has("label_ids") || !g.get("label_ids").isJsonArray()) return false;
                for (JsonElement e : g.getAsJsonArray("label_ids")) if (e.getAsString().equals(Json.s(zone, "label_id"))) return true;
                return false;
            case "hot": return Json.i(g, "sales") > 0;
            case "recommend": return Json.i(g, "recommend") == 1;
            case "activity": return GoodsRoutes.activity(st, g) != 1;
            case "rx": return Json.i(g, "prescription") == 1;
            case "ids": return idSet(Json.s(zone, "goods_ids")).contains(Json.s(g, "id"));
            default: return false;
        }
    }

    private static boolean matches(State st, JsonObject g, String search) {
        String k = search.toLowerCase(Locale.ROOT);
        JsonObject brand = st.byId("brands", Json.s(g, "brand_id"));
        JsonObject cat = st.byId("categories", Json.s(g, "category_id"));
        for (String text : new String[]{Json.s(g, "title"), Json.s(g, "common_name"), Json.s(g, "factory"),
                Json.s(g, "approval_number"), brand == null ? "" : Json.s(brand, "title"), cat == null ? "" : Json.s(cat, "title")}) {
            if (text.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    /** order: 0 overall (hot and recommended first), 1 sales, 2 price up, 3 price down. */
    private static Comparator<JsonObject> order(String order) {
        switch (order) {
            case "1": return Comparator.comparingInt((JsonObject g) -> Json.i(g, "sales")).reversed();
            case "2": return Comparator.comparingDouble(g -> Json.d(g, "pay_price"));
            case "3": return Comparator.comparingDouble((JsonObject g) -> Json.d(g, "pay_price")).reversed();
            default: return Comparator.comparingInt((JsonObject g) -> Json.i(g, "hot") * 2 + Json.i(g, "recommend")).reversed()
                    .thenComparingInt(g -> Json.i(g, "id"));
        }
    }

    private static List<JsonElement> items(AppServer server, List<JsonObject> rows) {
        List<JsonElement> out = new ArrayList<>();
        rows.forEach(g -> out.add(GoodsRoutes.item(server, g)));
        return out;
    }

    /** A category as ClassifySecondItem. */
    private static JsonObject category(AppServer server, JsonObject c, String sx) {
        return Json.obj("id", Json.s(c, "id"), "title", Json.s(c, "title"), "cover", StartRoutes.image(server, Json.s(c, "image")),
                "sx", sx, "prescription", 0, "sales_type", 0, "activity", 0);
    }

    /** A goods as ClassifySecondItem (the last level of the classify screens). */
    private static JsonObject classifyGoods(AppServer server, JsonObject g) {
        return Json.obj("id", Json.s(g, "id"), "title", Json.s(g, "title"), "cover", StartRoutes.image(server, Json.s(g, "image")),
                "sx", "", "prescription", Json.i(g, "prescription"), "sales_type", Json.i(g, "inventory") > 0 ? 2 : 1,
                "activity", GoodsRoutes.activity(server.state(), g));
    }
}
