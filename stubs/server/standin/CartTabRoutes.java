/*
 * Part of the server stand-in (see AppServer): the cart tab's first load, the signed-in account's
 * cart by seller with its totals, and the coupon hint for the goods ticked in it.
 *
 * Tables: cart {user_id, goods_id, shop_id, number, type 1 goods / 2 package, sessions_id "0" =
 * not from a live room}; shops {title, image, freight, region}; settings.free_shipping (a seller's
 * goods total from which its freight is waived).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartTabRoutes {

    private CartTabRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // CarListResult: data = sellers (CarStoreItem) with their lines, 20 sellers a page;
        // shop_name = the caller's store; postage = the free-shipping total.
        server.add("indent_cart/getlist", req -> {
            JsonObject a = req.user();
            double free = Json.d(StartRoutes.settings(st), "free_shipping");
            Map<String, List<JsonObject>> bySeller = new LinkedHashMap<>();
            for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
                bySeller.computeIfAbsent(Json.s(c, "shop_id"), k -> new ArrayList<>()).add(c);
            }
            List<JsonElement> sellers = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : bySeller.entrySet()) {
                JsonObject shop = st.byId("shops", e.getKey());
                String title = shop == null ? "" : Json.s(shop, "title");
                JsonArray lines = new JsonArray();
                double total = 0;
                for (JsonObject c : e.getValue()) {
                    JsonObject line = line(server, c);
                    lines.add(line);
                    if (Json.i(line, "types") == 0) total += Json.d(line, "pay_price") * Json.i(line, "number");
                }
                total = Math.round(total * 100) / 100.0;
                sellers.add(Json.obj("title", title, "shop_id", e.getKey(), "man", "",
                        "postage", free, "zi_freight", shop == null ? 0 : Json.d(shop, "freight"),
                        "total_selected_price", total, "surplus", Math.max(0, Math.round((free - total) * 100) / 100.0),
                        "data", lines, "data7", new JsonArray(), "sessions_id", "0",
                        "zi_id", e.getKey(), "zi_title", title, "ac7_start_time", 0, "ac7_end_time", 0,
                        "freight_bao", free));
            }
            JsonObject page = Json.page(sellers, req.i("page", 1), 20);
            JsonObject o = Json.ok(page.get("data"));
            o.addProperty("shop_name", Json.s(StartRoutes.store(st, a), "shop_name"));
            o.addProperty("postage", (int) free);
            return o;
        });

        // CarCouponDataResult for the ticked goods (goods = JSON [{goods_id, num, ...}]), priced
        // here: the best of the caller's unused coupons that the goods reach (cart_id, its goods in
        // goods_id, total after it), and the nearest one they do not reach yet (next_coupon).
        // Its message is an object of hint texts.
        server.add("indent_cart_coupon/index", req -> {
            JsonObject a = req.user();
            Map<String, Double> amounts = new LinkedHashMap<>();
            String raw = req.p("goods").trim();
            if (!raw.isEmpty()) {
                JsonElement parsed;
                try {
                    parsed = Json.parse(raw);
                } catch (RuntimeException e) {
                    throw new Req.Invalid("商品参数错误");
                }
                if (!parsed.isJsonArray()) throw new Req.Invalid("商品参数错误");
                for (JsonElement e : parsed.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject g = st.byId("goods", Json.s(item, "goods_id"));
                    if (g == null) continue;
                    amounts.merge(Json.s(g, "id"), Json.d(g, "pay_price") * Json.i(item, "num"), Double::sum);
                }
            }
            double total = 0;
            for (double v : amounts.values()) total += v;

            JsonObject best = null, bestCoupon = null, next = null, nextCoupon = null;
            double bestCut = 0, nextGap = Double.MAX_VALUE;
            for (JsonObject u : st.find("user_coupons", u -> Json.s(u, "user_id").equals(Json.s(a, "id"))
                    && Json.i(u, "status") == 0)) {
                JsonObject c = st.byId("coupons", Json.s(u, "coupon_id"));
                if (c == null || !HomeRoutes.current(c)) continue;
                double reach = 0;
                for (String gid : applies(c, amounts.keySet())) reach += amounts.get(gid);
                double man = Json.d(c, "man");
                if (reach >= man && !amounts.isEmpty()) {
                    if (Json.d(c, "jian") > bestCut) {
                        bestCut = Json.d(c, "jian");
                        best = u;
                        bestCoupon = c;
                    }
                } else if (man - reach < nextGap) {
                    nextGap = man - reach;
                    next = u;
                    nextCoupon = c;
                }
            }
            JsonObject shown = bestCoupon != null ? bestCoupon : nextCoupon;
            String goodsIds = shown == null ? "" : String.join(",", applies(shown, amounts.keySet()));
            JsonObject nextJson = next == null ? null : Json.obj("coupon_title", Json.s(nextCoupon, "title"),
                    "coupon_jian", Json.s(nextCoupon, "jian"), "coupon_man", Json.s(nextCoupon, "man"),
                    "id", Json.s(next, "id"), "coupon_id", Json.s(nextCoupon, "id"));
            String red, white;
            if (nextCoupon != null) {
                red = "再买" + StartRoutes.money(nextGap) + "元";
                white = "可用" + Json.s(nextCoupon, "title") + "券";
            } else if (bestCoupon != null) {
                red = "已减" + StartRoutes.money(bestCut) + "元";
                white = "已享" + Json.s(bestCoupon, "title");
            } else {
                red = "";
                white = "";
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("message", Json.obj("not_coupon", "不参与满减", "next_coupon_red", red, "next_coupon_white", white,
                    "goods", shown == null ? "" : Json.s(shown, "title")));
            o.add("data", Json.obj("next_coupon", nextJson, "goods_id", goodsIds,
                    "cart_id", best == null ? "" : Json.s(best, "id"),
                    "total", StartRoutes.money(Math.max(0, total - bestCut))));
            return o;
        });
    }

    /** The ids among goods that a coupon covers (goods_ids "" = all). */
    private static List<String> applies(JsonObject coupon, Set<String> goods) {
        String ids = Json.s(coupon, "goods_ids").trim();
        if (ids.isEmpty()) return new ArrayList<>(goods);
        Set<String> only = new LinkedHashSet<>(List.of(ids.split("\\s*,\\s*")));
        List<String> out = new ArrayList<>();
        for (String g : goods) if (only.contains(g)) out.add(g);
        return out;
    }

    /** One cart row as CarGoodItem (type 2 = a package, table combinations); types 1 when it cannot be bought. */
    static JsonObject line(AppServer server, JsonObject c) {
        boolean combo = Json.i(c, "type") == 2;
        JsonObject g = server.state().byId(combo ? "combinations" : "goods", Json.s(c, "goods_id"));
        JsonObject o = g == null ? new JsonObject() : g;
        int inventory = Json.i(o, combo ? "stock" : "inventory");
        boolean buyable = g != null && Json.i(g, "on_sale") == 1 && inventory > 0;
        int number = Json.i(c, "number");
        return Json.obj("id", Json.s(c, "id"), "goods_id", Json.s(c, "goods_id"), "user_id", Json.s(c, "user_id"),
                "shop_id", Json.s(c, "shop_id"), "title", Json.s(o, "title"),
                "cover", StartRoutes.image(server, Json.s(o, "image")), "gg", Json.s(o, "gg"),
                "package", Json.s(o, "gg") + "/" + Json.s(o, "package"), "packing_text", Json.s(o, "package"),
                "standard_type_text", "", "pay_price", StartRoutes.money(Json.d(o, combo ? "price" : "pay_price")),
                "number", number, "edit_num", number, "min_num", Math.max(1, Json.i(o, "min_num")),
                "per_buy", Json.i(o, "per_buy"), "pay_inventory", inventory,
                "sales_type", inventory > 0 ? 2 : 1, "prescription", Json.i(o, "prescription"),
                "manufacture_time", Json.s(o, "manufacture_time"), "validity_time", Json.s(o, "validity_time"),
                "zy_type", Json.s(o, "zy_type"), "whole_piece", "", "sessions_id", Json.s(c, "sessions_id"),
                "type", Json.i(c, "type"), "types", buyable ? 0 : 1, "ac", 0, "man", "", "delivery_fee", 0,
                "coupon_tag", "", "not_coupon_tag", "", "end_time", 0, "batch", 1);
    }
}
