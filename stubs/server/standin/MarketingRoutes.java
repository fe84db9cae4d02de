/*
 * Part of the server stand-in (see AppServer): the paths of area 12: marketing (coupon centre and
 * my coupons, sign-in, the points mall with its addresses and orders, points history, VIP level,
 * welfare, goods and spend calendar, limited-time sale, group-buy list, the explosive-product rush
 * bar, flash sale, lottery records).
 *
 * Tables (seed-marketing.json; coupons and user_coupons as in HomeRoutes, plus here type 1 spend
 * and save / 2 special (dai), class_id, shop_id, num = stock (absent: 1000), jump):
 * marketing_settings (one row); coupon_classes {name}; integral_logs {user_id, type 1 gain / 2
 * spend, integral, path, create_time} whose sum is the points balance; sign_ins {user_id, day,
 * create_time}; sign_rewards {user_id, type 1 video / 2 share, day}; integral_goods {title, image,
 * images, price, integral, inventory, min_num, limit_num, content, on_sale}; integral_addresses
 * {user_id, name, tel, province_id, city_id, area_id, area, details, important "2" default / "1"};
 * integral_payouts {user_id, order_number, goods_id, pay, used}; integral_orders {user_id,
 * order_number, goods_id, title, image, goods_integral, goods_price, num, integral, price, pay
 * integral / balance, name, phone, area, detail, status "1".."5", create_time, express_name,
 * express_no, traces [{time, context}]}; member_levels {level, title, icon, icon1, frame,
 * welfare, up_amount, up_orders, keep_amount, keep_orders}; member_expenses {user_id, date,
 * price, title}; quota_goods {goods_id, quota_price, quota_inventory, total, start, end (daily
 * times)}; pin_goods {goods_id, pin_price, people, start, end}; burst (one row: title, require,
 * man_man, image, start, end); burst_goods {goods_id, burst_price, fake_sales, per_buy, total,
 * create_time}; kill_rounds {show_name, start (daily time), hours}; kill_goods {round_id,
 * goods_id, kill_price, quota_inventory, total, every_quota}; goods_reminds {user_id, goods_id};
 * lottery_wins {user_id, room_id, level_title, prize, create_at, or days_ago and time}.
 * Activity codes as the goods detail reads them (GoodsRoutes): 2 flash sale, 3 limited-time buy.
 * Region names for new addresses come from AccountRoutes' regions {parent_id, name}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class MarketingRoutes {

    private MarketingRoutes() {
    }

    static void register(AppServer server) {
        coupons(server);
        signIn(server);
        mall(server);
        addresses(server);
        mallOrders(server);
        vip(server);
        sales(server);
    }

    // ---- coupon centre, my coupons ----

    private static void coupons(AppServer server) {
        State st = server.state();

        // The centre's tabs (class 0 = all first), the thresholds and the sellers to filter by.
        server.add("coupon/screen", req -> {
            JsonArray classes = new JsonArray();
            classes.add(Json.obj("id", "0", "name", "全部"));
            st.all("coupon_classes").forEach(c -> classes.add(Json.obj("id", Json.s(c, "id"), "name", Json.s(c, "name"))));
            TreeMap<Double, String> men = new TreeMap<>();
            for (JsonObject c : centre(st)) {
                if (type(c) == 1) men.put(Json.d(c, "man"), plain(Json.d(c, "man")));
            }
            JsonArray man = new JsonArray();
            men.values().forEach(man::add);
            JsonArray shiye = Json.map(st.all("shops"), s -> Json.obj("id", Json.s(s, "id"), "title", Json.s(s, "title")));
            return Json.ok(Json.obj("coupon_class", classes, "man", man, "shiye", shiye));
        });
        // The centre's list: class, seller, title words and a budget (threshold at most man).
        server.add("coupon/index", req -> {
            JsonObject a = req.userOrNull();
            String classId = req.p("class_id").isEmpty() ? "0" : req.p("class_id");
            String title = req.p("title").trim();
            String shop = req.p("shiye_id").trim();
            double budget = req.d("man", -1);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : centre(st)) {
                if (!classId.equals("0") && !classId.equals(classOf(c))) continue;
                if (!shop.isEmpty() && !shop.equals(Json.s(c, "shop_id"))) continue;
                if (!title.isEmpty() && !Json.s(c, "title").contains(title)) continue;
                if (budget >= 0 && Json.d(c, "man") > budget) continue;
                items.add(centreItem(server, c, a));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        server.add("coupon/get", req -> {
            JsonObject a = req.user();
            JsonObject c = st.byId("coupons", req.need("coupon_id", "请选择优惠券"));
            if (c == null || Json.i(c, "gift") == 1 || Json.i(c, "live_only") == 1) throw new Req.Invalid("优惠券不存在");
            if (!HomeRoutes.current(c)) throw new Req.Invalid("优惠券已过期");
            if (held(st, a, c) != null) throw new Req.Invalid("您已领取过该优惠券");
            if (taken(st, c) >= stock(c)) throw new Req.Invalid("优惠券已抢完");
            st.insert("user_coupons", Json.obj("user_id", Json.i(a, "id"), "coupon_id", Json.i(c, "id"),
                    "status", 0, "received", WalletRoutes.now()));
            return Json.ok("领取成功");
        });
        // My coupons: status 1 usable, 2 used, 3 no longer usable (used or expired), else all.
        server.add("coupon/mine", req -> {
            JsonObject a = req.user();
            String status = req.p("status");
            List<JsonElement> items = new ArrayList<>();
            List<JsonObject> rows = st.where("user_coupons", "user_id", Json.s(a, "id"));
            newestFirst(rows, "received");
            for (JsonObject u : rows) {
                JsonObject c = st.byId("coupons", Json.s(u, "coupon_id"));
                if (c == null) continue;
                boolean used = Json.i(u, "status") == 1;
                boolean usable = !used && HomeRoutes.current(c);
                if (status.equals("1") && !usable || status.equals("2") && !used || status.equals("3") && usable) continue;
                items.add(Json.obj("id", Json.s(u, "id"), "coupon_id", Json.s(c, "id"), "coupon_title", Json.s(c, "title"),
                        "coupon_type", type(c), "coupon_man", StartRoutes.money(Json.d(c, "man")),
                        "coupon_jian", StartRoutes.money(Json.d(c, "jian")), "coupon_dai", StartRoutes.money(Json.d(c, "dai")),
                        "start", Json.s(c, "start"), "end", Json.s(c, "end")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
    }

    /** The coupons the centre offers: current, not new-customer gifts. */
    private static List<JsonObject> centre(State st) {
        return st.find("coupons", c -> Json.i(c, "gift") == 0 && Json.i(c, "live_only") == 0 && HomeRoutes.current(c));
    }

    private static JsonObject centreItem(AppServer server, JsonObject c, JsonObject account) {
        State st = server.state();
        int num = stock(c);
        int already = Math.min(taken(st, c), num);
        JsonObject cls = st.byId("coupon_classes", classOf(c));
        JsonObject shop = st.byId("shops", Json.s(c, "shop_id"));
        return Json.obj("id", Json.s(c, "id"), "title", Json.s(c, "title"),
                "cover", StartRoutes.image(server, Json.s(c, "image")), "man", plain(Json.d(c, "man")),
                "jian", plain(Json.d(c, "jian")), "dai", plain(Json.d(c, "dai")), "type", type(c),
                "cate", cls == null ? "" : Json.s(cls, "name"), "jump", c.has("jump") ? Json.i(c, "jump") : 1,
                "belong", shop == null ? "平台通用" : Json.s(shop, "title"), "shop_id", Json.s(c, "shop_id"),
                "num", num, "already", already, "percent", num == 0 ? 100f : Math.round(already * 1000f / num) / 10f,
                "get", account != null && held(st, account, c) != null ? 1 : 0);
    }

    /** The coupon's class; without one, a seller's coupon is a shop coupon (2), else a platform one (1). */
    private static String classOf(JsonObject c) {
        if (Json.i(c, "class_id") > 0) return Json.s(c, "class_id");
        String shop = Json.s(c, "shop_id");
        return shop.isEmpty() || shop.equals("0") ? "1" : "2";
    }

    private static int type(JsonObject c) {
        return c.has("type") ? Json.i(c, "type") : 1;
    }

    private static int stock(JsonObject c) {
        return c.has("num") ? Json.i(c, "num") : 1000;
    }

    private static int taken(State st, JsonObject c) {
        return st.where("user_coupons", "coupon_id", Json.s(c, "id")).size();
    }

    private static JsonObject held(State st, JsonObject a, JsonObject c) {
        for (JsonObject u : st.where("user_coupons", "user_id", Json.s(a, "id"))) {
            if (Json.s(u, "coupon_id").equals(Json.s(c, "id"))) return u;
        }
        return null;
    }

    // ---- sign-in ----

    private static void signIn(AppServer server) {
        State st = server.state();
        server.add("sign_in/index", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject s = settings(st);
            return Json.ok(Json.obj("coin", points(st, uid), "sign", String.valueOf(Json.i(s, "sign_points")),
                    "status", signedOn(st, uid, LocalDate.now()) ? "2" : "1",
                    "video", Json.obj("video_cover", StartRoutes.image(server, Json.s(s, "video_cover"))),
                    "share", Json.obj("share_cover", StartRoutes.image(server, Json.s(s, "share_cover")),
                            "share_web", server.url() + "/interfaces/Sundry/webView?field=sign_in_share&uid=" + uid)));
        });
        server.add("sign_in/set", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            LocalDate today = LocalDate.now();
            if (signedOn(st, uid, today)) throw new Req.Invalid("今日已签到");
            st.insert("sign_ins", Json.obj("user_id", Json.i(a, "id"), "day", today.toString(), "create_time", WalletRoutes.now()));
            int n = Json.i(settings(st), "sign_points");
            addPoints(st, uid, n, "每日签到");
            JsonObject o = Json.ok("签到成功，获得" + n + "积分");
            o.addProperty("id", streak(st, uid, today));
            return o;
        });
        // The caller's sign-ins, newest first; day = the run of days it was part of.
        server.add("sign_in/get", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonObject> rows = st.where("sign_ins", "user_id", uid);
            newestFirst(rows, "day");
            return Json.ok(Json.map(rows, r -> Json.obj("id", Json.s(r, "id"), "user_id", uid,
                    "day", "第" + streak(st, uid, LocalDate.parse(Json.s(r, "day"))) + "天",
                    "create_time", Json.s(r, "create_time"))));
        });
        // Points for watching the video (type 1) or sharing (type 2), once a day each.
        server.add("sign_in/redbag", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            String type = req.p("type");
            if (!type.equals("1") && !type.equals("2")) throw new Req.Invalid("参数错误");
            String today = LocalDate.now().toString();
            boolean had = !st.find("sign_rewards", r -> Json.s(r, "user_id").equals(uid)
                    && Json.s(r, "type").equals(type) && Json.s(r, "day").equals(today)).isEmpty();
            if (had) throw new Req.Invalid("今日已领取过该奖励");
            int n = Json.i(settings(st), type.equals("1") ? "video_points" : "share_points");
            st.insert("sign_rewards", Json.obj("user_id", Json.i(a, "id"), "type", Integer.parseInt(type), "day", today));
            addPoints(st, uid, n, type.equals("1") ? "观看视频奖励" : "分享奖励");
            JsonObject o = Json.ok("恭喜获得" + n + "积分");
            o.addProperty("integral", n);
            return o;
        });
    }

    private static boolean signedOn(State st, String uid, LocalDate day) {
        String d = day.toString();
        return !st.find("sign_ins", r -> Json.s(r, "user_id").equals(uid) && Json.s(r, "day").equals(d)).isEmpty();
    }

    /** How many days in a row, ending on day, the account signed in. */
    private static int streak(State st, String uid, LocalDate day) {
        int n = 0;
        while (signedOn(st, uid, day.minusDays(n))) n++;
        return n;
    }

    // ---- points mall ----

    private static void mall(AppServer server) {
        State st = server.state();
        // The mall's goods (10 a page), its rule text and its banner.
        server.add("Integral/getList", req -> {
            JsonObject s = settings(st);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject g : st.where("integral_goods", "on_sale", "1")) {
                items.add(Json.obj("id", Json.s(g, "id"), "title", Json.s(g, "title"),
                        "cover", StartRoutes.image(server, Json.s(g, "image")),
                        "price", StartRoutes.money(Json.d(g, "price")), "integral", String.valueOf(Json.i(g, "integral"))));
            }
            JsonObject o = Json.ok(Json.page(items, req.i("page", 1), 10));
            o.addProperty("integral_rule", Json.s(s, "integral_rule"));
            o.add("banner", Json.obj("banner", StartRoutes.image(server, Json.s(s, "mall_banner")), "web", ""));
            return o;
        });
        server.add("integral/details", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject g = mallGoods(st, req.p("id"));
            JsonArray images = new JsonArray();
            if (g.has("images") && g.get("images").isJsonArray()) {
                g.getAsJsonArray("images").forEach(e -> images.add(Json.obj("pic_url", server.image(e.getAsString()))));
            }
            return Json.ok(Json.obj("id", Json.s(g, "id"), "title", Json.s(g, "title"),
                    "price", StartRoutes.money(Json.d(g, "price")), "coin", points(st, uid),
                    "integral", Json.i(g, "integral"), "inventory", Json.i(g, "inventory"), "images", images,
                    "web", server.url() + "/interfaces/Sundry/webView?field=integral_goods&id=" + Json.s(g, "id")));
        });
        // The settle page: a new order number, the goods and the default (else first) address.
        server.add("integral/payout", req -> {
            JsonObject a = req.user();
            JsonObject g = mallGoods(st, req.p("id"));
            String number = "JF" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.newId();
            st.insert("integral_payouts", Json.obj("user_id", Json.i(a, "id"), "order_number", number,
                    "goods_id", Json.i(g, "id"), "pay", "", "used", 0));
            JsonObject addr = defaultAddress(st, Json.s(a, "id"));
            JsonObject address = addr == null ? new JsonObject() : Json.obj("id", Json.s(addr, "id"),
                    "name", Json.s(addr, "name"), "tel", Json.s(addr, "tel"),
                    "address", Json.s(addr, "area") + Json.s(addr, "details"));
            return Json.ok(Json.obj("order_number", number, "cover", StartRoutes.image(server, Json.s(g, "image")),
                    "title", Json.s(g, "title"), "price", StartRoutes.money(Json.d(g, "price")),
                    "integral", String.valueOf(Json.i(g, "integral")), "min_num", Math.max(1, Json.i(g, "min_num")),
                    "address", address));
        });
        // Whether num of the goods can be exchanged (stock, limit, points).
        server.add("integral/check_num", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject g = mallGoods(st, req.p("id"));
            checkNum(st, uid, g, req.i("num", 0));
            return Json.ok("可兑换");
        });
        // Points-only goods: the order is placed and paid with points at once.
        server.add("integral/set", req -> {
            JsonObject a = req.user();
            Exchange x = exchange(st, req, a);
            if (x.cash > 0) throw new Req.Invalid("该商品需支付现金，请选择支付方式");
            JsonObject order = place(st, a, x, "integral");
            JsonObject o = Json.ok("兑换成功");
            o.addProperty("id", Json.s(order, "id"));
            return o;
        });
        // Points and cash from the balance, with the pay password.
        server.add("integral/balance_pay", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            Exchange x = exchange(st, req, a);
            WalletRoutes.checkPayPassword(st, uid, req.p("payPassword"));
            if (WalletRoutes.balance(st, uid) + 1e-9 < x.cash) throw new Req.Invalid("余额不足");
            JsonObject order = place(st, a, x, "balance");
            WalletRoutes.spend(st, uid, x.cash, "积分商城兑换", Json.s(order, "order_number"));
            return Json.ok("支付成功");
        });
        // WeChat: what the app hands to WeChat Pay; the order is placed only once paid (never here).
        server.add("we_chat_pay2/integral", req -> {
            JsonObject a = req.user();
            Exchange x = exchange(st, req, a);
            if (x.cash <= 0) throw new Req.Invalid("该商品无需支付现金");
            x.payout.addProperty("pay", "wechat");
            x.payout.addProperty("num", x.num);
            x.payout.addProperty("addr_id", Json.s(x.address, "id"));
            JsonObject s = settings(st);
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id is built here from the current time and the payout row's id. With
            // WeChat Pay, a prepay id is issued by WeChat's unified order request, and this stub
            // makes no such request.
            String prepay = "wx" + time + Json.s(x.payout, "id");
            Map<String, String> p = new TreeMap<>();
            p.put("appid", Json.s(s, "wx_app_id"));
            p.put("noncestr", nonce);
            p.put("package", "Sign=WXPay");
            p.put("partnerid", Json.s(s, "wx_partner_id"));
            p.put("prepayid", prepay);
            p.put("timestamp", time);
            StringBuilder text = new StringBuilder();
            p.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
            text.append("key=").append(Json.s(s, "wx_key"));
            return Json.ok(Json.obj("appid", p.get("appid"), "partnerid", p.get("partnerid"), "prepayid", prepay,
                    "noncestr", nonce, "timestamp", time, "package", "Sign=WXPay", "sign", md5(text.toString())));
        });
    }

    private static JsonObject mallGoods(State st, String id) {
        JsonObject g = st.byId("integral_goods", id);
        if (g == null || Json.i(g, "on_sale") != 1) throw new Req.Invalid("商品不存在或已下架");
        return g;
    }

    private static void checkNum(State st, String uid, JsonObject g, int num) {
        int min = Math.max(1, Json.i(g, "min_num"));
        if (num < min) throw new Req.Invalid("最少兑换" + min + "件");
        if (num > Json.i(g, "inventory")) throw new Req.Invalid("库存不足");
        int limit = Json.i(g, "limit_num");
        if (limit > 0 && num > limit) throw new Req.Invalid("每人限兑" + limit + "件");
        if (points(st, uid) < (long) Json.i(g, "integral") * num) throw new Req.Invalid("积分不足");
    }

    /** A checked exchange request: the issued order number, the goods, quantity and address. */
    private static final class Exchange {
        JsonObject payout;
        JsonObject goods;
        JsonObject address;
        int num;
        long points;
        double cash;
    }

    private static Exchange exchange(State st, Req req, JsonObject a) {
        String uid = Json.s(a, "id");
        Exchange x = new Exchange();
        x.goods = mallGoods(st, req.p("id"));
        for (JsonObject p : st.where("integral_payouts", "order_number", req.p("order_number"))) {
            if (Json.s(p, "user_id").equals(uid) && Json.s(p, "goods_id").equals(Json.s(x.goods, "id"))) x.payout = p;
        }
        if (x.payout == null) throw new Req.Invalid("订单不存在，请重新下单");
        if (Json.i(x.payout, "used") == 1) throw new Req.Invalid("订单已提交，请勿重复提交");
        x.address = st.byId("integral_addresses", req.p("addr_id"));
        if (x.address == null || !Json.s(x.address, "user_id").equals(uid)) throw new Req.Invalid("请选择收货地址");
        x.num = req.i("num", 0);
        checkNum(st, uid, x.goods, x.num);
        x.points = (long) Json.i(x.goods, "integral") * x.num;
        x.cash = WalletRoutes.round(Json.d(x.goods, "price") * x.num);
        return x;
    }

    /** Takes the points and the stock and records the order (status 1, not shipped). */
    private static JsonObject place(State st, JsonObject a, Exchange x, String pay) {
        String uid = Json.s(a, "id");
        JsonObject g = x.goods;
        addPoints(st, uid, -x.points, "兑换商品：" + Json.s(g, "title"));
        g.addProperty("inventory", Json.i(g, "inventory") - x.num);
        x.payout.addProperty("used", 1);
        x.payout.addProperty("pay", pay);
        return st.insert("integral_orders", Json.obj("user_id", Json.i(a, "id"),
                "order_number", Json.s(x.payout, "order_number"), "goods_id", Json.i(g, "id"), "title", Json.s(g, "title"),
                "image", Json.s(g, "image"), "goods_integral", Json.i(g, "integral"), "goods_price", Json.d(g, "price"),
                "num", x.num, "integral", x.points, "price", x.cash, "pay", pay,
                "name", Json.s(x.address, "name"), "phone", Json.s(x.address, "tel"), "area", Json.s(x.address, "area"),
                "detail", Json.s(x.address, "details"), "status", "1", "create_time", WalletRoutes.now(),
                "express_name", "", "express_no", "", "traces", new JsonArray()));
    }

    // ---- points-mall addresses ----

    private static void addresses(AppServer server) {
        State st = server.state();
        // The caller's addresses, the default first.
        server.add("Address/get", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonObject> rows = st.where("integral_addresses", "user_id", uid);
            rows.sort(Comparator.comparing((JsonObject r) -> !Json.s(r, "important").equals("2")));
            return Json.ok(Json.map(rows, r -> Json.pick(r, "id", "name", "tel", "area", "details", "important",
                    "province_id", "city_id", "area_id")));
        });
        server.add("Address/set", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject row = Json.obj("user_id", Json.i(a, "id"), "important", "1");
            fill(st, req, row);
            boolean first = st.where("integral_addresses", "user_id", uid).isEmpty();
            st.insert("integral_addresses", row);
            if (first || req.p("important").equals("2")) makeDefault(st, uid, row);
            return Json.ok("添加成功");
        });
        server.add("address/update", req -> {
            JsonObject row = ownAddress(st, req);
            fill(st, req, row);
            if (req.p("important").equals("2")) makeDefault(st, Json.s(row, "user_id"), row);
            return Json.ok("修改成功");
        });
        server.add("address/del", req -> {
            JsonObject row = ownAddress(st, req);
            String uid = Json.s(row, "user_id");
            st.remove("integral_addresses", Json.s(row, "id"));
            List<JsonObject> rest = st.where("integral_addresses", "user_id", uid);
            if (Json.s(row, "important").equals("2") && !rest.isEmpty()) makeDefault(st, uid, rest.get(0));
            return Json.ok("删除成功");
        });
        // Makes the address the default (important 2, the app's value).
        server.add("address/import", req -> {
            JsonObject row = ownAddress(st, req);
            makeDefault(st, Json.s(row, "user_id"), row);
            return Json.ok("设置成功");
        });
    }

    private static JsonObject ownAddress(State st, Req req) {
        String uid = Json.s(req.user(), "id");
        JsonObject row = st.byId("integral_addresses", req.need("address_id", "请选择地址"));
        if (row == null || !Json.s(row, "user_id").equals(uid)) throw new Req.Invalid("地址不存在");
        return row;
    }

    /** Checks and copies the form (name, tel, region ids, details) into the row. */
    private static void fill(State st, Req req, JsonObject row) {
        String name = req.need("name", "请输入收货人姓名").trim();
        String tel = req.need("tel", "请输入联系电话").trim();
        if (!tel.matches("1\\d{10}") && !tel.matches("0\\d{2,3}-?\\d{7,8}")) throw new Req.Invalid("请输入正确的联系电话");
        String province = req.need("province_id", "请选择所在地址").trim();
        String details = req.need("details", "请输入详细地址").trim();
        StringBuilder area = new StringBuilder();
        if (!st.all("regions").isEmpty()) {
            for (String id : new String[]{province, req.p("city_id"), req.p("area_id")}) {
                if (id.trim().isEmpty()) continue;
                JsonObject r = st.byId("regions", id.trim());
                if (r == null) throw new Req.Invalid("请选择正确的所在地区");
                area.append(Json.s(r, "name"));
            }
        }
        row.addProperty("name", name);
        row.addProperty("tel", tel);
        row.addProperty("province_id", province);
        row.addProperty("city_id", req.p("city_id").trim());
        row.addProperty("area_id", req.p("area_id").trim());
        row.addProperty("area", area.toString());
        row.addProperty("details", details);
    }

    private static void makeDefault(State st, String uid, JsonObject chosen) {
        for (JsonObject r : st.where("integral_addresses", "user_id", uid)) r.addProperty("important", "1");
        chosen.addProperty("important", "2");
    }

    private static JsonObject defaultAddress(State st, String uid) {
        List<JsonObject> rows = st.where("integral_addresses", "user_id", uid);
        for (JsonObject r : rows) if (Json.s(r, "important").equals("2")) return r;
        return rows.isEmpty() ? null : rows.get(0);
    }

    // ---- redemption orders, points history ----

    private static void mallOrders(AppServer server) {
        State st = server.state();
        server.add("integral/change_record", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonObject> rows = st.where("integral_orders", "user_id", uid);
            newestFirst(rows, "create_time");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject o : rows) {
                items.add(Json.obj("id", Json.s(o, "id"), "order_number", Json.s(o, "order_number"),
                        "cover", StartRoutes.image(server, Json.s(o, "image")), "title", Json.s(o, "title"),
                        "create_time", Json.s(o, "create_time"), "goods_price", StartRoutes.money(Json.d(o, "goods_price")),
                        "goods_integral", Json.s(o, "goods_integral"), "integral", Json.s(o, "integral"),
                        "price", StartRoutes.money(Json.d(o, "price")), "num", Json.s(o, "num"), "status", Json.s(o, "status")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        server.add("integral/order", req -> {
            JsonObject o = ownOrder(st, req);
            return Json.ok(Json.obj("id", Json.s(o, "id"), "name", Json.s(o, "name"), "phone", Json.s(o, "phone"),
                    "area", Json.s(o, "area"), "detail", Json.s(o, "detail"), "order_number", Json.s(o, "order_number"),
                    "title", Json.s(o, "title"), "cover", StartRoutes.image(server, Json.s(o, "image")),
                    "goods_integral", Json.s(o, "goods_integral"), "integral", Json.s(o, "integral"),
                    "price", StartRoutes.money(Json.d(o, "goods_price")), "num", Json.i(o, "num"),
                    "create_time", Json.s(o, "create_time"), "status", Json.s(o, "status")));
        });
        // Before shipping only: cancelled, points (and cash paid from the balance) go back.
        server.add("integral/cancle", req -> {
            JsonObject o = ownOrder(st, req);
            String now = Json.s(o, "status");
            if (now.equals("4") || now.equals("5")) throw new Req.Invalid(now.equals("4") ? "订单取消中" : "订单已取消");
            if (!now.equals("1")) throw new Req.Invalid("订单已发货，无法取消");
            String uid = Json.s(o, "user_id");
            o.addProperty("status", "5");
            addPoints(st, uid, Json.i(o, "integral"), "取消兑换退还积分");
            if (Json.s(o, "pay").equals("balance") && Json.d(o, "price") > 0) {
                WalletRoutes.credit(st, uid, Json.d(o, "price"), "积分商城兑换退款", Json.s(o, "order_number"));
            }
            JsonObject g = st.byId("integral_goods", Json.s(o, "goods_id"));
            if (g != null) g.addProperty("inventory", Json.i(g, "inventory") + Json.i(o, "num"));
            return Json.ok("取消成功");
        });
        server.add("integral/confirm", req -> {
            JsonObject o = ownOrder(st, req);
            if (!Json.s(o, "status").equals("2")) throw new Req.Invalid("订单未发货，无法确认收货");
            o.addProperty("status", "3");
            return Json.ok("确认收货成功");
        });
        // The order's tracking, newest first (state 3 = signed for, once the order is done).
        server.add("integral/wuliu", req -> {
            JsonObject o = ownOrder(st, req);
            String status = Json.s(o, "status");
            if (!status.equals("2") && !status.equals("3")) throw new Req.Invalid("订单暂未发货，暂无物流信息");
            JsonArray traces = o.has("traces") && o.get("traces").isJsonArray() ? o.getAsJsonArray("traces") : new JsonArray();
            String cover = StartRoutes.image(server, Json.s(o, "image"));
            JsonObject info = Json.obj("nu", Json.s(o, "express_no"), "state", status.equals("3") ? "3" : "0",
                    "express_value_name", Json.s(o, "express_name"), "data", traces.deepCopy());
            JsonObject out = Json.ok("获取成功");
            out.add("info", info);
            out.add("result", Json.obj("images", cover, "goods", Json.obj("images", cover)));
            return out;
        });
        // Points history: balance (coin) and all gained (integral), the log newest first.
        server.add("integral/record", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonObject> rows = st.where("integral_logs", "user_id", uid);
            newestFirst(rows, "create_time");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject l : rows) {
                items.add(Json.obj("id", Json.s(l, "id"), "path", Json.s(l, "path"), "create_time", Json.s(l, "create_time"),
                        "type", Json.s(l, "type"), "integral", Json.s(l, "integral")));
            }
            JsonObject o = Json.ok(Json.page(items, req.i("page", 1), 15));
            o.add("integral", Json.obj("coin", String.valueOf(points(st, uid)), "integral", String.valueOf(earned(st, uid))));
            return o;
        });
    }

    private static JsonObject ownOrder(State st, Req req) {
        String uid = Json.s(req.user(), "id");
        JsonObject o = st.byId("integral_orders", req.need("id", "订单不存在"));
        if (o == null || !Json.s(o, "user_id").equals(uid)) throw new Req.Invalid("订单不存在");
        return o;
    }

    // ---- VIP: level, welfare, members' goods, spend calendar ----

    private static void vip(AppServer server) {
        State st = server.state();
        server.add("member/grade", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            int level = level(a);
            JsonObject cur = memberLevel(st, level);
            JsonObject store = StartRoutes.store(st, a);
            LocalDateTime end = StartRoutes.time(Json.s(a, "member_end"));
            LocalDateTime start = StartRoutes.time(Json.s(a, "member_start"));
            String duration = level == 0 ? "普通会员，累计采购即可成为银卡会员"
                    : Json.s(cur, "title") + "，有效期至" + end.toLocalDate();
            JsonObject user = Json.obj("avatar", StartRoutes.image(server, Json.s(a, "image")),
                    "shop_name", Json.s(store, "shop_name"), "member_level", level, "duration", duration,
                    "duration_time", level == 0 ? "" : Json.s(a, "member_end"));
            JsonObject icon = level == 0 ? Json.obj("icon", "", "icon1", "", "frame", "")
                    : Json.obj("icon", server.image(Json.s(cur, "icon")), "icon1", server.image(Json.s(cur, "icon1")),
                    "frame", server.image(Json.s(cur, "frame")));
            LocalDate today = LocalDate.now();
            JsonArray center = new JsonArray();
            JsonArray down = new JsonArray();
            if (level > 0) {
                // Keeping the level: spend or orders since the membership began.
                LocalDate from = start == null ? today.minusDays(365) : start.toLocalDate();
                long left = Math.max(0, Duration.between(LocalDateTime.now(), end).toDays());
                String declare = Json.s(cur, "title") + "保级条件（满足其一）";
                JsonObject ann1 = Json.obj("title", "距会员到期还有" + left + "天", "day", String.valueOf(left), "count", "");
                center.add(one(task("有效期内累计采购满" + Json.i(cur, "keep_amount") + "元", Json.i(cur, "keep_amount"),
                        spent(st, uid, from, today), "元", declare, ann1)));
                center.add(one(task("有效期内累计下单满" + Json.i(cur, "keep_orders") + "笔", Json.i(cur, "keep_orders"),
                        orders(st, uid, from, today), "笔", declare, ann1)));
            } else {
                JsonObject first = memberLevel(st, 1);
                String declare = "成为" + Json.s(first, "title") + "（满足其一）";
                down.add(one(task("近90天累计采购满" + Json.i(first, "up_amount") + "元", Json.i(first, "up_amount"),
                        spent(st, uid, today.minusDays(90), today), "元", declare, "")));
                down.add(one(task("近90天累计下单满" + Json.i(first, "up_orders") + "笔", Json.i(first, "up_orders"),
                        orders(st, uid, today.minusDays(90), today), "笔", declare, "")));
            }
            JsonArray up = new JsonArray();
            for (JsonObject l : st.all("member_levels")) {
                int lv = Json.i(l, "level");
                if (lv <= Math.max(level, 1)) continue;
                String declare = "升级" + Json.s(l, "title") + "（满足其一）";
                JsonArray value = new JsonArray();
                value.add(one(task("近90天累计采购满" + Json.i(l, "up_amount") + "元", Json.i(l, "up_amount"),
                        spent(st, uid, today.minusDays(90), today), "元", declare, "")));
                value.add(one(task("近90天累计下单满" + Json.i(l, "up_orders") + "笔", Json.i(l, "up_orders"),
                        orders(st, uid, today.minusDays(90), today), "笔", declare, "")));
                up.add(Json.obj("icon", server.image(Json.s(l, "icon")), "icon1", server.image(Json.s(l, "icon1")),
                        "level", lv, "value", value));
            }
            return Json.ok(Json.obj("user", user, "icon", icon, "center", center, "down", down, "up", up));
        });
        // One welfare picture per level; checked marks the caller's.
        server.add("member/welfare", req -> {
            int level = level(req.user());
            return Json.ok(Json.map(st.all("member_levels"), l -> Json.obj("welfare", server.image(Json.s(l, "welfare")),
                    "level", Json.i(l, "level"), "checked", Json.i(l, "level") == level ? 1 : 0)));
        });
        // Members-only goods of the caller's region.
        server.add("member/index", req -> {
            JsonObject a = req.user();
            String province = Json.s(StartRoutes.store(st, a), "province");
            JsonArray goods = new JsonArray();
            for (JsonObject g : st.find("goods", g -> HomeRoutes.visible(g, province) && Json.i(g, "vip") == 1)) {
                JsonObject o = HomeRoutes.goods(server, g);
                o.add("price", o.get("pay_price"));
                goods.add(o);
            }
            return Json.ok(Json.obj("picture", StartRoutes.image(server, Json.s(settings(st), "vip_picture")),
                    "list", Json.obj("data", goods)));
        });
        // Spend by year, by month of a year, by day of the month of a date (yyyy-MM-dd).
        server.add("member/expense_year", req -> {
            Map<Integer, Double> by = new TreeMap<>(Comparator.reverseOrder());
            expenses(st, Json.s(req.user(), "id")).forEach(e -> by.merge(e.date.getYear(), e.price, Double::sum));
            JsonArray out = new JsonArray();
            by.forEach((y, p) -> out.add(Json.obj("year", String.valueOf(y), "month", "", "day", "",
                    "title", y + "年", "price", StartRoutes.money(p), "picurl", "")));
            return Json.ok(out);
        });
        server.add("member/expense_month", req -> {
            String uid = Json.s(req.user(), "id");
            int year = req.i("year", 0);
            if (year == 0) throw new Req.Invalid("请选择年份");
            Map<Integer, Double> by = new TreeMap<>(Comparator.reverseOrder());
            for (Spend e : expenses(st, uid)) {
                if (e.date.getYear() == year) by.merge(e.date.getMonthValue(), e.price, Double::sum);
            }
            JsonArray out = new JsonArray();
            by.forEach((m, p) -> out.add(Json.obj("year", String.valueOf(year), "month", String.valueOf(m), "day", "",
                    "title", m + "月", "price", StartRoutes.money(p), "picurl", server.image("calendar_month_" + m))));
            return Json.ok(out);
        });
        server.add("member/expense_day", req -> {
            String uid = Json.s(req.user(), "id");
            LocalDateTime t = StartRoutes.time(req.p("day").trim());
            if (t == null) throw new Req.Invalid("请选择日期");
            Map<LocalDate, Double> by = new TreeMap<>();
            for (Spend e : expenses(st, uid)) {
                if (e.date.getYear() == t.getYear() && e.date.getMonthValue() == t.getMonthValue()) {
                    by.merge(e.date, e.price, Double::sum);
                }
            }
            JsonArray out = new JsonArray();
            by.forEach((d, p) -> out.add(Json.obj("year", String.valueOf(d.getYear()), "month", String.valueOf(d.getMonthValue()),
                    "day", d.toString(), "title", d.getDayOfMonth() + "日", "price", StartRoutes.money(p), "picurl", "")));
            return Json.ok(Json.obj("data", out));
        });
    }

    /** The account's level while its membership runs, else 0. */
    private static int level(JsonObject a) {
        LocalDateTime end = StartRoutes.time(Json.s(a, "member_end"));
        return end != null && end.isAfter(LocalDateTime.now()) ? Json.i(a, "member_level") : 0;
    }

    private static JsonObject memberLevel(State st, int level) {
        for (JsonObject l : st.all("member_levels")) if (Json.i(l, "level") == level) return l;
        return new JsonObject();
    }

    private static JsonArray one(JsonObject task) {
        JsonArray a = new JsonArray();
        a.add(task);
        return a;
    }

    /** One condition row (CenterBean, DownBean, ValueBean): progress complete/task in unit. */
    private static JsonObject task(String title, int target, double done, String unit, String declare, Object annotation1) {
        String complete = done == Math.floor(done) ? String.valueOf((long) done) : StartRoutes.money(done);
        double gap = Math.max(0, target - done);
        String gapText = gap == Math.floor(gap) ? String.valueOf((long) gap) : StartRoutes.money(gap);
        String annotation = gap > 0 ? "还差" + gapText + unit : "已达成";
        return Json.obj("title", title, "condition1", String.valueOf(target), "condition2", "", "complete", complete,
                "task", String.valueOf(target), "unit", unit, "declare", declare, "annotation", annotation,
                "duration", gap > 0 ? gapText : "", "annotation1", annotation1);
    }

    private static final class Spend {
        LocalDate date;
        double price;
    }

    /** Spending: past records plus the account's paid orders (OrderRoutes' status 2 to 6, total, pay_time). */
    private static List<Spend> expenses(State st, String uid) {
        List<Spend> out = new ArrayList<>();
        for (JsonObject e : st.where("member_expenses", "user_id", uid)) {
            LocalDateTime t = StartRoutes.time(Json.s(e, "date"));
            if (t == null) continue;
            Spend s = new Spend();
            s.date = t.toLocalDate();
            s.price = Json.d(e, "price");
            out.add(s);
        }
        for (JsonObject o : paidOrders(st, uid)) {
            LocalDateTime t = StartRoutes.time(Json.s(o, "pay_time"));
            if (t == null) continue;
            Spend s = new Spend();
            s.date = t.toLocalDate();
            s.price = Json.d(o, "total");
            out.add(s);
        }
        return out;
    }

    private static List<JsonObject> paidOrders(State st, String uid) {
        return st.find("orders", o -> Json.s(o, "user_id").equals(uid) && Json.i(o, "status") >= 2 && Json.i(o, "status") <= 6);
    }

    private static double spent(State st, String uid, LocalDate from, LocalDate to) {
        double sum = 0;
        for (Spend e : expenses(st, uid)) if (!e.date.isBefore(from) && !e.date.isAfter(to)) sum += e.price;
        return WalletRoutes.round(sum);
    }

    private static int orders(State st, String uid, LocalDate from, LocalDate to) {
        int n = 0;
        for (Spend e : expenses(st, uid)) if (!e.date.isBefore(from) && !e.date.isAfter(to)) n++;
        return n;
    }

    // ---- limited-time sale, group-buy, rush bar, flash sale, lottery ----

    private static void sales(AppServer server) {
        State st = server.state();
        // Today's limited-time sale: residueTime = seconds until the round ends.
        server.add("goods/quotaTime", req -> {
            String province = StartRoutes.province(st, req);
            String search = req.p("search").trim();
            LocalTime now = LocalTime.now();
            long left = 0;
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject q : st.all("quota_goods")) {
                LocalTime from = LocalTime.parse(Json.s(q, "start"));
                LocalTime to = LocalTime.parse(Json.s(q, "end"));
                if (now.isBefore(from) || now.isAfter(to)) continue;
                JsonObject g = st.byId("goods", Json.s(q, "goods_id"));
                if (g == null || !HomeRoutes.visible(g, province) || !Json.s(g, "title").contains(search)) continue;
                left = Math.max(left, Duration.between(now, to).getSeconds());
                int rest = Json.i(q, "quota_inventory");
                int total = Math.max(1, Json.i(q, "total"));
                JsonObject brand = st.byId("brands", Json.s(g, "brand_id"));
                items.add(Json.obj("id", Json.s(g, "id"), "cover", StartRoutes.image(server, Json.s(g, "image")),
                        "title", Json.s(g, "title"), "q_price", StartRoutes.money(Json.d(g, "q_price")),
                        "quota_price", StartRoutes.money(Json.d(q, "quota_price")), "brand_id", Json.i(g, "brand_id"),
                        "brand_name", brand == null ? "" : Json.s(brand, "title"), "activity", 3,
                        "prescription", Json.i(g, "prescription"), "quota_inventory", rest, "sales_type", rest > 0 ? 2 : 1,
                        "hour_id", Json.s(q, "id"), "start_time", Json.s(q, "start"), "end_time", Json.s(q, "end"),
                        "attr_str", Json.s(g, "gg") + "/" + Json.s(g, "package"),
                        "baifenbi", (total - rest) * 100 / total, "total_remind", 0, "is_remind", 0, "sales", Json.i(g, "sales")));
            }
            JsonObject o = Json.ok("获取成功");
            o.addProperty("residueTime", left);
            o.add("info", Json.page(items, req.i("page", 1), 10));
            return o;
        });
        // Group-buys running now.
        server.add("goods/pinTime", req -> {
            String province = StartRoutes.province(st, req);
            String search = req.p("search").trim();
            String cat = req.p("goods_category_id");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject p : st.find("pin_goods", HomeRoutes::current)) {
                JsonObject g = st.byId("goods", Json.s(p, "goods_id"));
                if (g == null || !HomeRoutes.visible(g, province) || !Json.s(g, "title").contains(search)) continue;
                if (!cat.isEmpty() && !cat.equals("0") && !cat.equals(Json.s(g, "category_id"))) continue;
                items.add(Json.obj("id", Json.s(g, "id"), "cover", StartRoutes.image(server, Json.s(g, "image")),
                        "title", Json.s(g, "title"), "attr_str", Json.s(g, "gg") + "/" + Json.s(g, "package"),
                        "prescription", Json.i(g, "prescription"), "q_price", StartRoutes.money(Json.d(g, "q_price")),
                        "quota_price", StartRoutes.money(Json.d(p, "pin_price")), "people", Json.i(p, "people")));
            }
            JsonObject o = Json.ok("获取成功");
            o.add("info", Json.page(items, req.i("page", 1), 10));
            return o;
        });
        // The rush bar: its goods at the rush price, the allowance (man_man) and the end time.
        server.add("home/burst", req -> {
            JsonObject a = req.user();
            JsonObject b = burst(st);
            if (b == null) throw new Req.Invalid("活动未开始或已结束");
            String province = Json.s(StartRoutes.store(st, a), "province");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject bg : st.all("burst_goods")) {
                JsonObject g = st.byId("goods", Json.s(bg, "goods_id"));
                if (g == null || !HomeRoutes.visible(g, province)) continue;
                items.add(burstItem(server, bg, g, cartLine(st, a, Json.s(g, "id"))));
            }
            LocalDateTime end = StartRoutes.time(Json.s(b, "end"));
            LocalDateTime start = StartRoutes.time(Json.s(b, "start"));
            JsonObject info = Json.obj("title", Json.s(b, "title"), "require", Json.s(b, "require"),
                    "man_man", plain(Json.d(b, "man_man")), "man_pic1", StartRoutes.image(server, Json.s(b, "image")),
                    "end_times", epoch(end), "start_times", epoch(start));
            return Json.ok(Json.obj("postage", plain(Json.d(StartRoutes.settings(st), "free_shipping")),
                    "info", info, "data", Json.page(items, req.i("page", 1), 10)));
        });
        // The bar's totals: sum = rush goods in the cart at the rush price; the free-shipping gap.
        server.add("home/burst_price", req -> {
            JsonObject a = req.user();
            double sum = 0;
            double all = 0;
            List<JsonObject> cart = st.where("cart", "user_id", Json.s(a, "id"));
            for (JsonObject c : cart) {
                JsonObject g = st.byId("goods", Json.s(c, "goods_id"));
                if (g == null) continue;
                JsonObject bg = burstGoods(st, Json.s(g, "id"));
                double price = bg == null ? Json.d(g, "pay_price") : Json.d(bg, "burst_price");
                all += price * Json.i(c, "number");
                if (bg != null) sum += price * Json.i(c, "number");
            }
            double gap = Json.d(StartRoutes.settings(st), "free_shipping") - all;
            return Json.ok(Json.obj("sum", StartRoutes.money(sum), "price", StartRoutes.money(all),
                    "cart_count", String.valueOf(cart.size()), "cart_price_difference", gap > 0 ? StartRoutes.money(gap) : ""));
        });
        // The bar's "pocket": the caller's cart lines of rush goods.
        server.add("indent_cart/burst", req -> {
            JsonObject a = req.user();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
                JsonObject bg = burstGoods(st, Json.s(c, "goods_id"));
                JsonObject g = st.byId("goods", Json.s(c, "goods_id"));
                if (bg != null && g != null) items.add(burstItem(server, bg, g, c));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // Today's flash-sale rounds (state of the current one: 2 on, 3 coming, 1 all over).
        server.add("goods/killTimes", req -> {
            JsonObject a = req.userOrNull();
            LocalDateTime now = LocalDateTime.now();
            JsonArray list = new JsonArray();
            JsonObject current = null;
            int state = 1;
            long residue = 0;
            for (JsonObject r : st.all("kill_rounds")) {
                LocalDateTime from = LocalDate.now().atTime(LocalTime.parse(Json.s(r, "start")));
                LocalDateTime to = from.plusHours(Json.i(r, "hours"));
                JsonArray goods = new JsonArray();
                for (JsonObject k : st.where("kill_goods", "round_id", Json.s(r, "id"))) {
                    JsonObject g = st.byId("goods", Json.s(k, "goods_id"));
                    if (g != null) goods.add(killItem(server, k, g, a));
                }
                JsonObject round = Json.obj("id", Json.i(r, "id"), "show_name", Json.s(r, "show_name"),
                        "start", epoch(from), "end", epoch(to), "data", goods);
                list.add(round);
                if (current == null && now.isBefore(to)) {
                    current = round;
                    state = now.isBefore(from) ? 3 : 2;
                    residue = Duration.between(now, now.isBefore(from) ? from : to).getSeconds();
                }
            }
            if (current == null && list.size() > 0) current = list.get(list.size() - 1).getAsJsonObject();
            JsonArray data = new JsonArray();
            if (current != null) {
                for (JsonElement e : current.getAsJsonArray("data")) {
                    JsonObject k = e.getAsJsonObject();
                    data.add(Json.pick(k, "id", "cover", "title", "sales", "q_price", "quota_price", "quota_inventory",
                            "every_quota", "brand_id", "brand_name", "total_remind", "is_remind"));
                }
            }
            return Json.ok(Json.obj("state", state, "start", current == null ? 0 : Json.i(current, "start"),
                    "residueTime", residue, "list", list, "data", data));
        });
        // Remind me: state 10 = can still ask, 20 = asked.
        server.add("goods/remind", req -> {
            JsonObject a = req.user();
            JsonObject g = st.byId("goods", req.need("goods_id", "请选择商品"));
            if (g == null) throw new Req.Invalid("商品不存在");
            boolean had = reminded(st, a, Json.s(g, "id"));
            if (!had) st.insert("goods_reminds", Json.obj("user_id", Json.i(a, "id"), "goods_id", Json.i(g, "id")));
            JsonObject o = Json.ok(had ? "您已设置过提醒" : "设置提醒成功");
            o.addProperty("state", "20");
            return o;
        });
        // Lottery wins in live rooms on one day (date, default today), words in prize or room.
        server.add("live_user/myLuck", req -> {
            String uid = Json.s(req.user(), "id");
            String date = req.p("date").trim().isEmpty() ? LocalDate.now().toString() : req.p("date").trim();
            String keyword = req.p("keyword").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : st.where("lottery_wins", "user_id", uid)) {
                JsonObject room = st.byId("live_rooms", Json.s(w, "room_id"));
                String at = w.has("create_at") ? Json.s(w, "create_at")
                        : LocalDate.now().minusDays(Json.i(w, "days_ago")) + " " + (w.has("time") ? Json.s(w, "time") : "00:00:00");
                String roomTitle = room == null ? "" : Json.s(room, "title");
                if (!at.startsWith(date)) continue;
                if (!keyword.isEmpty() && !Json.s(w, "prize").contains(keyword) && !roomTitle.contains(keyword)) continue;
                rows.add(Json.obj("level_title", Json.s(w, "level_title"), "room_title", roomTitle,
                        "avatar", room == null ? "" : StartRoutes.image(server, Json.s(room, "image")),
                        "prize", Json.s(w, "prize"), "create_at", at));
            }
            rows.sort((x, y) -> Json.s(y, "create_at").compareTo(Json.s(x, "create_at")));
            return Json.ok(Json.page(rows, Math.max(1, req.i("page", 1)), 10));
        });
    }

    private static JsonObject burst(State st) {
        for (JsonObject b : st.all("burst")) {
            LocalDateTime from = StartRoutes.time(Json.s(b, "start"));
            LocalDateTime to = StartRoutes.time(Json.s(b, "end"));
            LocalDateTime now = LocalDateTime.now();
            if ((from == null || !now.isBefore(from)) && (to == null || now.isBefore(to))) return b;
        }
        return null;
    }

    private static JsonObject burstGoods(State st, String goodsId) {
        if (burst(st) == null) return null;
        for (JsonObject bg : st.where("burst_goods", "goods_id", goodsId)) return bg;
        return null;
    }

    private static JsonObject cartLine(State st, JsonObject a, String goodsId) {
        for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
            if (Json.s(c, "goods_id").equals(goodsId)) return c;
        }
        return null;
    }

    /** ExplosiveProductRushBarItem; number and indent_cart_id from the cart line, if any. */
    private static JsonObject burstItem(AppServer server, JsonObject bg, JsonObject g, JsonObject line) {
        int inventory = Json.i(g, "inventory");
        int total = Math.max(1, Json.i(bg, "total"));
        int min = Math.max(1, Json.i(g, "min_num"));
        return Json.obj("id", Json.s(g, "id"), "cover", StartRoutes.image(server, Json.s(g, "image")),
                "title", Json.s(g, "title"), "q_price", StartRoutes.money(Json.d(bg, "burst_price")),
                "baifenbi", Math.min(100, Math.max(0, (total - Math.min(inventory, total)) * 100 / total)),
                "fake_sales", Json.s(bg, "fake_sales"), "number", line == null ? String.valueOf(min) : Json.s(line, "number"),
                "per_buy", Json.i(bg, "per_buy"), "sales_type", inventory > 0 ? 2 : 1, "prescription", Json.i(g, "prescription"),
                "min_num", min, "shop_id", Json.s(g, "shop_id"), "validity_time", Json.s(g, "validity_time"),
                "pay_inventory", inventory, "activity_create_time", Json.s(bg, "create_time"), "batch", 1,
                "indent_cart_id", line == null ? "" : Json.s(line, "id"), "attr_str", Json.s(g, "gg") + "/" + Json.s(g, "package"));
    }

    private static JsonObject killItem(AppServer server, JsonObject k, JsonObject g, JsonObject a) {
        State st = server.state();
        int rest = Json.i(k, "quota_inventory");
        int total = Math.max(1, Json.i(k, "total"));
        JsonObject brand = st.byId("brands", Json.s(g, "brand_id"));
        String gid = Json.s(g, "id");
        return Json.obj("id", gid, "activity", 2, "sales", 1, "title", Json.s(g, "title"),
                "cover", StartRoutes.image(server, Json.s(g, "image")), "q_price", StartRoutes.money(Json.d(g, "q_price")),
                "baifenbi", (total - rest) * 100 / total, "quota_price", StartRoutes.money(Json.d(k, "kill_price")),
                "quota_inventory", rest, "every_quota", Json.i(k, "every_quota"), "prescription", Json.i(g, "prescription"),
                "sales_type", 1, "attr_str", Json.s(g, "gg") + "/" + Json.s(g, "package"),
                "total_remind", st.where("goods_reminds", "goods_id", gid).size(),
                "is_remind", a != null && reminded(st, a, gid) ? 1 : 0, "brand_id", Json.i(g, "brand_id"),
                "brand_name", brand == null ? "" : Json.s(brand, "title"));
    }

    private static boolean reminded(State st, JsonObject a, String goodsId) {
        return !st.find("goods_reminds", r -> Json.s(r, "user_id").equals(Json.s(a, "id"))
                && Json.s(r, "goods_id").equals(goodsId)).isEmpty();
    }

    /**
     * For the cart area's indent_cart/add and mod: refuses a rush-bar line that would take the
     * caller's rush goods in the cart (at the rush price) above the bar's allowance.
     */
    static void checkBurst(State st, JsonObject a, String goodsId, int newNumber) {
        JsonObject b = burst(st);
        JsonObject mine = burstGoods(st, goodsId);
        if (b == null || mine == null) return;
        double sum = Json.d(mine, "burst_price") * newNumber;
        for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
            JsonObject bg = burstGoods(st, Json.s(c, "goods_id"));
            if (bg != null && !Json.s(c, "goods_id").equals(goodsId)) sum += Json.d(bg, "burst_price") * Json.i(c, "number");
        }
        int per = Json.i(mine, "per_buy");
        if (per > 0 && newNumber > per) throw new Req.Invalid("该商品每店限购" + per + "件");
        if (sum > Json.d(b, "man_man") + 1e-9) throw new Req.Invalid("超出可加购额度" + plain(Json.d(b, "man_man")) + "元");
    }

    // ---- points, shared with other areas ----

    /** The account's points balance: gains less spends. */
    static long points(State st, String uid) {
        long sum = 0;
        for (JsonObject l : st.where("integral_logs", "user_id", uid)) {
            sum += Json.i(l, "type") == 2 ? -Json.i(l, "integral") : Json.i(l, "integral");
        }
        return sum;
    }

    /** All points the account ever gained. */
    static long earned(State st, String uid) {
        long sum = 0;
        for (JsonObject l : st.where("integral_logs", "user_id", uid)) if (Json.i(l, "type") == 1) sum += Json.i(l, "integral");
        return sum;
    }

    /** Adds (n > 0) or spends (n < 0) points with a log row; spending more than held is refused. */
    static void addPoints(State st, String uid, long n, String path) {
        if (n < 0 && points(st, uid) < -n) throw new Req.Invalid("积分不足");
        if (n == 0) return;
        st.insert("integral_logs", Json.obj("user_id", Integer.parseInt(uid), "type", n > 0 ? 1 : 2,
                "integral", Math.abs(n), "path", path, "create_time", WalletRoutes.now()));
    }

    // ---- small helpers ----

    /** Sorts rows by a time or date field, newest first, later ids first within the same time. */
    static void newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject r) -> Json.s(r, field)).thenComparingInt(r -> Json.i(r, "id")).reversed());
    }

    private static JsonObject settings(State st) {
        List<JsonObject> rows = st.all("marketing_settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** A money amount without needless decimals: 100.0 -> "100", 7.5 -> "7.5". */
    private static String plain(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(WalletRoutes.round(v));
    }

    private static long epoch(LocalDateTime t) {
        return t == null ? 0 : t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format(Locale.ROOT, "%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
