/*
 * Part of the server stand-in (see AppServer): the paths of area 10: cart writes, checkout, the
 * order's consignee and address, coupons for the order, submit, pay, the order lists and details.
 *
 * Tables (seed-order.json): orders {user_id, order_number (one submit), shop_number (one seller's
 * order), shop_id, company_id, status as the app reads it: 1 to pay / 2 paid, to send / 3 sent /
 * 4 received, to review / 5 after-sale / 6 reviewed / 7 cancelled; state as StartRoutes counts it
 * (kept by setStatus), pin 0/1, pin_id, pin_status 0 waiting / 1 formed / 2 failed, way 0 online /
 * 6 bank transfer, voucher, express_type 2, goods_total, freight, coupon_money, user_coupon_id,
 * balance_used, total, name, tel, province, city, area, address, city_id, message,
 * invoice_new_type, invoice 1 = issued (on receipt), create_time, pay_time, pay_way,
 * express_number (the first parcel; all are in AfterSaleRoutes' expresses), refund 0/1, lines
 * [{goods_id, title, image, price, number, type, sessions_id, zy_type, gg, package, manufacture_time,
 * validity_time, prescription, retail_price}]}; order_address_choice {user_id, consignee_id,
 * storeaddress_id} (set by sub_order_address); companies {shop_id, name, ... bank, bank_num,
 * service_tel} (the seller's company, "zi"); cancel_reasons; qualification_sends {user_id, zi_id,
 * zi_name, status 1 sent / 2 exchanged / 3 refused, status_txt, create_time}; payments {user_id,
 * key, pay_type, amount, status "unpaid"} (CPCN and proxy requests: nothing pays them here).
 * Shared with other areas: cart (CartTabRoutes), consignees and store_addresses (ProfileRoutes,
 * which also answers their CRUD and add_gdg_pic), pins and pin_goods (GoodsRoutes: a group is
 * {goods_id, need, status 0 open / 1 formed / 2 failed, end_time, members [user ids]}), combinations (the
 * packages, cart type 2). wallets {user_id, balance, pay_password} are seeded here and moved through
 * WalletRoutes (spend, credit, payPassword, checkPayPassword), which logs each move.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderRoutes {

    /** An unpaid order may be paid within this many minutes of its creation (the detail's countdown). */
    static final long PAY_MINUTES = 30;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OrderRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // ---- cart writes (the list is CartTabRoutes' indent_cart/getlist) ----

        // Adds goods (type 1) or a package (type 2) to the cart; the same goods again adds to its row.
        server.add("indent_cart/add", req -> {
            JsonObject a = buyer(st, req);
            String gid = req.need("goods_id", "请选择商品");
            int type = req.i("type", 1) == 2 ? 2 : 1;
            String sessions = req.p("sessions_id").isEmpty() ? "0" : req.p("sessions_id");
            int n = req.i("number", 0);
            if (n <= 0) throw new Req.Invalid("请输入购买数量");
            JsonObject g = sellable(st, a, gid, type);
            JsonObject row = null;
            for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
                if (Json.s(c, "goods_id").equals(gid)
                        && Json.i(c, "type") == type && Json.s(c, "sessions_id").equals(sessions)) row = c;
            }
            int total = n + (row == null ? 0 : Json.i(row, "number"));
            checkCount(g, total);
            if (row == null) {
                st.insert("cart", Json.obj("user_id", Json.i(a, "id"), "goods_id", Json.i(g, "id"),
                        "shop_id", Json.i(g, "shop_id"), "number", total, "type", type, "sessions_id", sessions));
            } else {
                row.addProperty("number", total);
            }
            return Json.ok("加入购物车成功");
        });
        // Sets a cart row's quantity.
        server.add("indent_cart/mod", req -> {
            JsonObject a = buyer(st, req);
            JsonObject row = cartRow(st, a, req.need("indent_cart_id", "请选择商品"));
            int n = req.i("number", 0);
            if (n <= 0) throw new Req.Invalid("请输入购买数量");
            checkCount(sellable(st, a, Json.s(row, "goods_id"), Json.i(row, "type")), n);
            row.addProperty("number", n);
            return Json.ok("修改成功");
        });
        // Removes the caller's rows named in ids ("3,5").
        server.add("indent_cart/del", req -> {
            JsonObject a = req.user();
            int removed = 0;
            for (String id : req.need("ids", "请选择要删除的商品").split(",")) {
                JsonObject row = st.byId("cart", id.trim());
                if (row != null && Json.s(row, "user_id").equals(Json.s(a, "id"))) {
                    st.remove("cart", id.trim());
                    removed++;
                }
            }
            if (removed == 0) throw new Req.Invalid("请选择要删除的商品");
            return Json.ok("删除成功");
        });
        // Removes the caller's rows that can no longer be bought (as the list marks them, types 1).
        server.add("indent_cart/clean_up", req -> {
            JsonObject a = req.user();
            int removed = 0;
            for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
                if (Json.i(CartTabRoutes.line(server, c), "types") == 1) {
                    st.remove("cart", Json.s(c, "id"));
                    removed++;
                }
            }
            if (removed == 0) throw new Req.Invalid("没有失效商品");
            return Json.ok("已清空失效商品");
        });

        // ---- checkout ----

        // NewConfirmOrderResult: the goods grouped by seller with totals, the coupon (coupon_id "0"
        // = the best one the goods reach; at payment/place "0" means none), freight per seller company, the wallet balance, and the
        // address last chosen (sub_order_address) or the defaults.
        server.add("confirms/index", req -> {
            JsonObject a = buyer(st, req);
            List<Item> items = items(req.need("goods", "请选择商品"));
            Quote q = quote(server, a, items, req.p("coupon_id"), true);
            JsonObject o = Json.ok((JsonElement) null);
            JsonArray groups = new JsonArray();
            JsonArray flat = new JsonArray();
            JsonArray freights = new JsonArray();
            for (Group g : q.groups) {
                JsonArray lines = new JsonArray();
                for (Item it : g.items) {
                    lines.add(orderGoods(server, it));
                    flat.add(Json.obj("goods_id", Json.s(it.g, "id"), "num", String.valueOf(it.num),
                            "pay_price", StartRoutes.money(it.price),
                                    "sessions_id", it.sessions, "prescription", Json.i(it.g, "prescription")));
                }
                groups.add(Json.obj("shiye", Json.obj("id", g.shopId, "name", Json.s(g.shop, "title"), "local_delivery", 0),
                        "zi", Json.obj("id", Json.s(g.company, "id"), "name", Json.s(g.company, "name")),
                        "total_price", StartRoutes.money(g.goodsTotal), "message", "", "total_num", g.num, "goods", lines,
                        "postType", 0, "ziZhi", Json.obj("company_ziliao", "", "shiye_ziliao", "", "open_ziliao", ""),
                        "express_type", 2));
                freights.add(Json.obj("zi_id", Json.s(g.company, "id"), "zi_name", Json.s(g.company, "name"),
                        "freight", g.freight));
            }
            double balance = WalletRoutes.balance(st, Json.s(a, "id"));
            o.add("data", groups);
            o.addProperty("total", StartRoutes.money(q.total));
            o.addProperty("coupon_money", q.coupon);
            o.addProperty("man_money", 0.0);
            o.addProperty("freight", StartRoutes.money(q.freight));
            o.addProperty("account", StartRoutes.money(balance));
            o.addProperty("invoice", Json.s(StartRoutes.store(st, a), "tax_number").isEmpty() ? 1 : 0);
            o.add("address", orderAddress(st, a));
            o.add("coupon", q.userCoupon == null ? null : couponItem(q.userCoupon, q.couponRow));
            o.addProperty("mixed_payment", balance > 0 ? 1 : 0);
            o.add("goods", flat);
            o.add("zi_freight", freights);
            return o;
        });
        // OrderCouponListResult: type 1 = the caller's coupons these goods reach, 2 = the others.
        server.add("confirm_coupon/index", req -> {
            JsonObject a = req.user();
            Map<String, Double> amounts = new LinkedHashMap<>();
            String raw = req.p("goods").trim();
            if (!raw.isEmpty()) {
                for (JsonElement e : array(raw)) {
                    JsonObject it = e.getAsJsonObject();
                    JsonObject g = st.byId("goods", Json.s(it, "goods_id"));
                    if (g != null) amounts.merge(Json.s(g, "id"), Json.d(it, "pay_price") * Json.i(it, "num"), Double::sum);
                }
            }
            boolean usable = req.i("type", 1) == 1;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject u : userCoupons(st, a)) {
                JsonObject c = st.byId("coupons", Json.s(u, "coupon_id"));
                if ((reach(c, amounts) >= Json.d(c, "man") && !amounts.isEmpty()) == usable) rows.add(couponItem(u, c));
            }
            return Json.ok(Json.page(rows, req.i("page", 1), 10));
        });

        // ---- consignees and the store's delivery addresses, for the order ----

        // ChooseAddressListResult: the consignees and the approved delivery addresses.
        server.add("register_settings/order_address", req -> {
            JsonObject a = req.user();
            JsonObject o = Json.ok((JsonElement) null);
            o.add("people", Json.map(consignees(st, a), OrderRoutes::consignee));
            o.add("address", Json.map(st.find("store_addresses", s -> Json.s(s, "store_id").equals(Json.s(a, "store_id"))
                    && Json.i(s, "status") == 2), OrderRoutes::storeAddress));
            return o;
        });
        // Makes an approved delivery address the default.
        server.add("register_settings/storeaddress_flag", req -> {
            JsonObject a = req.user();
            JsonObject s = storeAddressOf(st, a, req.need("id", "请选择地址"));
            if (Json.i(s, "status") != 2) throw new Req.Invalid("该地址尚未审核通过");
            for (JsonObject x : st.where("store_addresses", "store_id", Json.s(a, "store_id")))
                    x.addProperty("flag", x == s ? 1 : 2);
            return Json.ok("已设为默认地址");
        });
        // Remembers the consignee and address chosen for the order; answers them as one address.
        server.add("register_settings/sub_order_address", req -> {
            JsonObject a = req.user();
            JsonObject c = mine(st, "consignees", a, req.need("consignee_id", "请选择收货人信息"), "收货人不存在");
            JsonObject s = storeAddressOf(st, a, req.need("storeaddress_id", "请选择收货地址"));
            if (Json.i(s, "status") != 2) throw new Req.Invalid("该地址尚未审核通过");
            st.all("order_address_choice").removeIf(x -> Json.s(x, "user_id").equals(Json.s(a, "id")));
            st.insert("order_address_choice", Json.obj("user_id", Json.i(a, "id"),
                    "consignee_id", Json.s(c, "id"), "storeaddress_id", Json.s(s, "id")));
            return Json.ok(Json.obj("city_id", Json.s(s, "city_id"), "name", Json.s(c, "name"), "tel", Json.s(c, "phone"),
                    "province", Json.s(s, "province"), "city", Json.s(s, "city"), "area", Json.s(s, "area"),
                    "address", Json.s(s, "address")));
        });
        // ---- submit ----

        // The qualification exchange the buyer agrees to before submitting: one record per seller
        // company (zi_id "1,2") not yet exchanged.
        server.add("qualification/send", req -> {
            JsonObject a = buyer(st, req);
            for (String zi : req.need("zi_id", "请选择认证单位").split(",")) {
                JsonObject c = st.byId("companies", zi.trim());
                if (c == null) throw new Req.Invalid("认证单位不存在");
                if (exchanged(st, a, Json.s(c, "id")) == null) {
                    st.insert("qualification_sends", Json.obj("user_id", Json.i(a, "id"), "zi_id", Json.s(c, "id"),
                            "zi_name", Json.s(c, "name"), "status", 1, "status_txt", "资质交换中", "create_time", now()));
                }
            }
            return Json.ok("资质已发送");
        });
        // Places one order per seller from the goods (OrderStoreJson list), priced here: coupon,
        // freight, balance used (mixed payment); the cart rows named in indent_cart_id go away,
        // the stock and the coupon are taken. Answer: order_number, total still to pay, place.
        server.add("payment/place", req -> {
            JsonObject a = buyer(st, req);
            String name = req.p("name").trim(), tel = req.p("tel").trim(), address = req.p("address").trim();
            if (name.isEmpty() || tel.isEmpty() || address.isEmpty() || address.startsWith("null")) {
                throw new Req.Invalid("请选择/添加正确的收货信息");
            }
            List<Item> items = new ArrayList<>();
            Map<String, JsonObject> stores = new LinkedHashMap<>();
            for (JsonElement e : array(req.need("goods", "请选择商品"))) {
                JsonObject s = e.getAsJsonObject();
                stores.put(Json.s(s, "shiye_id"), s);
                if (!s.has("goods_list") || !s.get("goods_list").isJsonArray()) continue;
                for (JsonElement ge : s.getAsJsonArray("goods_list")) {
                    JsonObject gl = ge.getAsJsonObject();
                    items.add(new Item(Json.s(gl, "goods_id"), Json.i(gl, "num"), Json.i(gl, "type"), Json.s(gl, "normal"),
                            Json.s(gl, "sessions_id")));
                }
            }
            Quote q = quote(server, a, items, req.p("coupon_id"), false);
            for (Group g : q.groups) {
                if (exchanged(st, a, Json.s(g.company, "id")) == null)
                        throw new Req.Invalid("请先同意与" + Json.s(g.company, "name") + "交换资质");
            }
            String pinId = req.p("pin_id").trim();
            JsonObject pin = pinId.isEmpty() || pinId.equals("0") ? null : st.byId("pins", pinId);
            if (!pinId.isEmpty() && !pinId.equals("0") && (pin == null || Json.i(pin, "status") != 0))
                    throw new Req.Invalid("该团已结束");
            if (pin != null) {
                boolean sameGoods = false;
                for (Item it : items) sameGoods |= Json.s(it.g, "id").equals(Json.s(pin, "goods_id"));
                if (!sameGoods) throw new Req.Invalid("拼团商品不符");
                for (JsonElement m : members(pin)) if (m.getAsString().equals(Json.s(a, "id")))
                        throw new Req.Invalid("您已在该团中");
            }
            JsonObject chosen = chosenAddress(st, a);
            String orderNumber = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%04d", st.newId() % 10000);
            double useBalance = Math.min(Math.max(0, req.d("balance", 0)), WalletRoutes.balance(st, Json.s(a, "id")));
            double couponLeft = q.coupon;
            double due = 0;
            List<JsonObject> made = new ArrayList<>();
            int n = 0;
            for (Group g : q.groups) {
                n++;
                JsonObject s = stores.getOrDefault(g.shopId, new JsonObject());
                double cut = n == q.groups.size() ? couponLeft : Math.round(q.coupon * g.goodsTotal / q.goodsTotal * 100) / 100.0;
                couponLeft -= cut;
                double total = round(g.goodsTotal - cut + g.freight);
                JsonArray lines = new JsonArray();
                boolean isPin = pin != null;
                for (Item it : g.items) {
                    lines.add(Json.obj("goods_id", Json.s(it.g, "id"), "title", Json.s(it.g, "title"), "image", Json.s(it.g, "image"),
                            "price", StartRoutes.money(it.price), "number", it.num, "type", it.type, "sessions_id", it.sessions,
                            "zy_type", Json.s(it.g, "zy_type"), "gg", Json.s(it.g, "gg"), "package", Json.s(it.g, "package"),
                            "manufacture_time", Json.s(it.g, "manufacture_time"), "validity_time", Json.s(it.g, "validity_time"),
                            "prescription", Json.i(it.g, "prescription"),
                                    "retail_price", StartRoutes.money(Json.d(it.g, "sale_price"))));
                    addStock(it.g, -it.num);
                    isPin |= it.pin;
                }
                if (isPin && pin == null) {
                    Item first = g.items.get(0);
                    pin = st.insert("pins", Json.obj("goods_id", Json.s(first.g, "id"), "need", Math.max(2, first.need),
                            "status", 0, "end_time", LocalDateTime.now().plusHours(24).format(TIME), "members", new JsonArray()));
                }
                double fromBalance = Math.min(useBalance, total);
                useBalance -= fromBalance;
                JsonObject o = st.insert("orders", Json.obj("user_id", Json.i(a, "id"), "store_id", Json.i(a, "store_id"),
                        "order_number", orderNumber, "shop_number", orderNumber + String.format("%02d", n),
                        "shop_id", g.shopId, "company_id", Json.s(g.company, "id"),
                        "pin", isPin ? 1 : 0, "pin_id", isPin ? Json.s(pin, "id") : "", "pin_status", 0,
                        "way", 0, "voucher", "", "express_type", Json.i(s, "express_type") == 1 ? 1 : 2, "yewu_state", 0,
                        "goods_total", round(g.goodsTotal), "freight", g.freight, "coupon_money", round(cut),
                        "user_coupon_id", q.userCoupon == null ? "" : Json.s(q.userCoupon, "id"),
                        "balance_used", round(fromBalance), "total", total, "name", name, "tel", tel,
                        "province", chosen == null ? "" : Json.s(chosen, "province"),
                                "city", chosen == null ? "" : Json.s(chosen, "city"),
                        "area", chosen == null ? "" : Json.s(chosen, "area"),
                        "address", chosen != null && address.equals(Json.s(chosen, "province") + Json.s(chosen, "city")
                                + Json.s(chosen, "area") + Json.s(chosen, "address")) ? Json.s(chosen, "address") : address,
                        "city_id", req.p("city_id"), "message", Json.s(s, "message"),
                        "invoice_new_type", Json.i(s, "invoice_new_type") == 2 ? 2 : 1, "invoice", 0,
                        "create_time", now(), "pay_time", "", "pay_way", "", "refund", 0, "lines", lines));
                setStatus(o, 1);
                if (fromBalance > 0) WalletRoutes.spend(st, Json.s(a, "id"), fromBalance, "订单余额抵扣", orderNumber);
                if (round(total - fromBalance) <= 0) paid(st, o, "余额");
                due += total - fromBalance;
                made.add(o);
            }
            if (q.userCoupon != null) {
                q.userCoupon.addProperty("status", 1);
                q.userCoupon.addProperty("order_number", orderNumber);
            }
            for (String id : req.p("indent_cart_id").split(",")) {
                JsonObject c = st.byId("cart", id.trim());
                if (c != null && Json.s(c, "user_id").equals(Json.s(a, "id"))) st.remove("cart", id.trim());
            }
            JsonObject o = Json.ok("提交成功");
            o.addProperty("order_number", orderNumber);
            o.addProperty("total", StartRoutes.money(due));
            o.addProperty("indent_id", made.size() == 1 ? Json.s(made.get(0), "id") : "");
            o.addProperty("place", "first");
            o.addProperty("shop_number", made.size() == 1 ? Json.s(made.get(0), "shop_number") : orderNumber);
            return o;
        });

        // ---- pay ----

        // What the CPCN SDK needs to start a WeChat (31) or Alipay (32) payment of the orders; the
        // request is kept unpaid (the SDK stand-in never pays).
        server.add("cicc/pay", req -> {
            JsonObject a = req.user();
            int type = req.i("pay_type", 0);
            if (type != 31 && type != 32) throw new Req.Invalid("请选择支付方式");
            List<JsonObject> orders = unpaid(st, a, req);
            JsonObject p = payment(st, a, req, String.valueOf(type), orders);
            JsonObject o = Json.ok("操作成功");
            o.add("AuthCode", Json.obj("TxSN", Json.s(p, "tx_sn"), "InstitutionID", "000000",
                    "PaymentWay", type == 31 ? "WECHAT" : "ALIPAY", "Amount", Math.round(Json.d(p, "amount") * 100),
                    "OrderNo", Json.s(p, "key"), "Remark", "药品采购订单"));
            // the order list and detail read it as text (CiccCodeData.authCode)
            o.addProperty("authCode", o.get("AuthCode").toString());
            return o;
        });
        // A QR code (image URL) another person scans to pay: 10 WeChat, 20 Alipay.
        server.add("cicc/replace_pay_ewm", req -> {
            JsonObject a = req.user();
            String type = req.p("pay_type");
            if (!type.equals("10") && !type.equals("20")) throw new Req.Invalid("请选择代付方式");
            JsonObject p = payment(st, a, req, type, unpaid(st, a, req));
            JsonObject o = Json.ok("请将付款码发给代付人");
            o.addProperty("AuthCode", server.image("pay_qr_" + Json.s(p, "tx_sn")));
            return o;
        });
        // status 2 once every order of the number is paid, else 1.
        server.add("indent/indent_status", req -> {
            JsonObject a = req.user();
            List<JsonObject> orders = byNumber(st, a, req);
            if (orders.isEmpty()) throw new Req.Invalid("订单不存在");
            boolean all = true;
            for (JsonObject o : orders) all &= Json.i(o, "status") != 1 && Json.i(o, "status") != 7;
            JsonObject o = Json.ok(all ? "支付成功" : "订单未支付");
            o.addProperty("status", all ? 2 : 1);
            return o;
        });
        // status "1" = no pay password set yet, "2" = set.
        server.add("wallet/payPasswordStatus", req -> {
            JsonObject o = Json.ok("操作成功");
            o.addProperty("status", WalletRoutes.payPassword(st, Json.s(req.user(), "id")).isEmpty() ? "1" : "2");
            return o;
        });
        // Pays the orders from the wallet: the pay password must match and the balance suffice.
        server.add("wallet/accountPay", req -> {
            JsonObject a = req.user();
            WalletRoutes.checkPayPassword(st, Json.s(a, "id"), req.p("payPassword"));
            List<JsonObject> orders = unpaid(st, a, req);
            double due = 0;
            for (JsonObject o : orders) due += due(o);
            due = round(due);
            WalletRoutes.spend(st, Json.s(a, "id"), due, "订单支付", Json.s(orders.get(0), "order_number"));
            for (JsonObject o : orders) {
                o.addProperty("balance_used", round(Json.d(o, "balance_used") + due(o)));
                paid(st, o, "余额");
            }
            return Json.ok("支付成功");
        });
        // OrderPayPriceResult for paying an unpaid order from the lists or its detail.
        server.add("payment/man_set", req -> {
            JsonObject o = myOrder(st, req.user(), req.need("indent_id", "订单不存在"));
            if (Json.i(o, "status") != 1) throw new Req.Invalid("该订单无需支付");
            JsonObject r = Json.ok("操作成功");
            r.addProperty("indent_id", Json.s(o, "id"));
            r.addProperty("total", StartRoutes.money(due(o)));
            r.addProperty("shop_number", Json.s(o, "shop_number"));
            return r;
        });
        // Company bank transfer: the orders wait for a voucher (way 6).
        server.add("gdg/order", req -> {
            JsonObject a = req.user();
            for (JsonObject o : unpaid(st, a, req)) o.addProperty("way", 6);
            return Json.ok("请按对公账户信息转账后上传打款凭证");
        });
        // PublicInfoResult: the seller company's account to transfer to and the voucher sent so far.
        server.add("gdg/voucher_display", req -> {
            JsonObject o = byShopNumber(st, req.user(), req.need("shop_number", "订单不存在"));
            JsonObject c = st.byId("companies", Json.s(o, "company_id"));
            if (c == null) c = new JsonObject();
            return Json.ok(Json.obj("info", "请转账" + StartRoutes.money(due(o))
                    + "元，备注订单编号" + Json.s(o, "shop_number")
                            + "，转账后上传凭证，平台核对后发货。",
                    "bank", Json.s(c, "bank"), "shop_name", Json.s(c, "name"), "shop_address", Json.s(c, "address"),
                    "bank_num", Json.s(c, "bank_num"), "shop_tel", Json.s(c, "service_tel"),
                    "voucher", StartRoutes.image(server, Json.s(o, "voucher"))));
        });
        // The transfer voucher (a picture, part "file") for an order; the platform then checks it.
        server.add("gdg/voucher", req -> {
            JsonObject o = byShopNumber(st, req.user(), req.need("shop_number", "订单不存在"));
            if (Json.i(o, "status") != 1) throw new Req.Invalid("该订单无需上传凭证");
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) throw new Req.Invalid("请选择凭证图片");
            o.addProperty("way", 6);
            o.addProperty("voucher", "voucher_" + Json.s(o, "shop_number"));
            o.addProperty("voucher_time", now());
            return Json.ok("凭证已上传，等待平台审核");
        });
        // The pay-finish page: the order's consignee and amount, and goods to buy next.
        server.add("home/like", req -> {
            JsonObject a = req.user();
            return guessLike(server, a, byNumber(st, a, req));
        });
        server.add("home/like_pin", req -> {
            JsonObject a = req.user();
            String number = req.need("order_number", "订单不存在");
            List<JsonObject> orders = st.find("orders", o -> mineOrder(o, a)
                    && (Json.s(o, "shop_number").equals(number) || Json.s(o, "order_number").equals(number)));
            return guessLike(server, a, orders);
        });

        // ---- order lists and details ----

        // OrderListResult: the caller's orders (not group buys), newest first, 10 a page; status
        // "0" all, else that status ("5" = after-sale).
        server.add("indent/getList", req -> {
            JsonObject a = req.user();
            String status = req.p("status").isEmpty() ? "0" : req.p("status");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(st.find("orders", o -> mineOrder(o, a) && Json.i(o, "pin") == 0
                    && (status.equals("0") || Json.s(o, "status").equals(status))))) {
                rows.add(listRow(server, o));
            }
            return Json.ok(Json.page(rows, req.i("page", 1), 10));
        });
        // OrderPinListResult: the caller's group-buy orders; status "2" with pin_status 0 waiting,
        // 1 formed (2 failed: a group past its end time, see expire).
        server.add("indent/getListPin", req -> {
            JsonObject a = req.user();
            String status = req.p("status").isEmpty() ? "0" : req.p("status");
            String pinStatus = req.p("pin_status");
            for (JsonObject o : st.find("orders", o -> mineOrder(o, a) && Json.i(o, "pin") == 1)) {
                JsonObject p = st.byId("pins", Json.s(o, "pin_id"));
                if (p != null) expire(server, p);
            }
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(st.find("orders", o -> mineOrder(o, a) && Json.i(o, "pin") == 1
                    && (status.equals("0") || Json.s(o, "status").equals(status))
                    && (!status.equals("2") || pinStatus.isEmpty() || Json.s(o, "pin_status").equals(pinStatus))))) {
                JsonObject r = listRow(server, o);
                r.addProperty("pin_id", Json.s(o, "pin_id"));
                r.addProperty("pin_status", Json.s(o, "pin_status"));
                rows.add(r);
            }
            return Json.ok(Json.page(rows, req.i("page", 1), 10));
        });
        // IndentDetailBean: one order (indent_id, or the order a message is about).
        server.add("indent/details", req -> {
            JsonObject a = req.user();
            String id = req.p("indent_id");
            if (id.isEmpty() && !req.p("message_id").isEmpty()) {
                JsonObject m = st.byId("messages", req.p("message_id"));
                if (m != null && Json.s(m, "user_id").equals(Json.s(a, "id"))) id = Json.s(m, "indent_id");
            }
            if (id.isEmpty()) throw new Req.Invalid("订单不存在");
            return Json.ok(detail(server, myOrder(st, a, id)));
        });
        server.add("indent/cancelReason", req -> {
            req.user();
            return Json.ok(Json.map(st.all("cancel_reasons"), r -> Json.pick(r, "id", "title")));
        });
        // Cancels an unpaid order: the stock, the coupon and any balance used come back.
        server.add("indent/cancel", req -> {
            JsonObject a = req.user();
            JsonObject o = myOrder(st, a, req.need("indent_id", "订单不存在"));
            String reason = req.need("reason", "请选择取消原因");
            if (Json.i(o, "status") != 1) throw new Req.Invalid("该订单不能取消");
            setStatus(o, 7);
            o.addProperty("cancel_reason", reason);
            o.addProperty("cancel_time", now());
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = st.byId(Json.i(l, "type") == 2 ? "combinations" : "goods", Json.s(l, "goods_id"));
                if (g != null) addStock(g, Json.i(l, "number"));
            }
            String cid = Json.s(o, "user_coupon_id");
            boolean couponStillUsed = !st.find("orders", x -> x != o && Json.s(x, "user_coupon_id").equals(cid)
                    && Json.i(x, "status") != 7).isEmpty();
            JsonObject u = cid.isEmpty() ? null : st.byId("user_coupons", cid);
            if (u != null && !couponStillUsed) u.addProperty("status", 0);
            double back = Json.d(o, "balance_used");
            if (back > 0) {
                WalletRoutes.credit(st, Json.s(a, "id"), back, "订单取消退回余额", Json.s(o, "order_number"));
                o.addProperty("balance_used", 0);
            }
            return Json.ok("订单已取消");
        });
        // Confirms a sent order arrived; its invoice is issued then.
        server.add("indent/affirm", req -> {
            JsonObject o = myOrder(st, req.user(), req.need("indent_id", "订单不存在"));
            if (Json.i(o, "status") != 3) throw new Req.Invalid("该订单不能确认收货");
            setStatus(o, 4);
            o.addProperty("receive_time", now());
            o.addProperty("invoice", 1);
            return Json.ok("已确认收货");
        });
        // Buy again: the order's goods go back into the cart; id = their cart rows. When some
        // cannot be bought, code 201 and one message line each (message is a list here, also
        // for a refusal), and nothing is added.
        server.add("onemore/index", req -> {
            JsonObject a, o;
            JsonArray problems = new JsonArray();
            try {
                a = buyer(st, req);
                o = myOrder(st, a, req.need("indent_id", "订单不存在"));
            } catch (Req.Invalid e) {
                problems.add(e.getMessage());
                return Json.obj("code", 201, "message", problems);
            }
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = st.byId(Json.i(l, "type") == 2 ? "combinations" : "goods", Json.s(l, "goods_id"));
                String title = Json.s(l, "title");
                if (g == null || Json.i(g, "on_sale") != 1) problems.add(title + "已下架。");
                else if (stock(g) < Json.i(l, "number")) {
                    problems.add("您选购的" + title + "，库存不足，只剩下" + stock(g) + "件。");
                }
            }
            JsonObject r = new JsonObject();
            if (problems.size() > 0) {
                r.addProperty("code", 201);
                r.add("message", problems);
                return r;
            }
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject row = null;
                for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id"))) {
                    if (Json.s(c, "goods_id").equals(Json.s(l, "goods_id")) && Json.i(c, "type") == Math.max(1, Json.i(l, "type"))
                            && Json.s(c, "sessions_id").equals("0")) row = c;
                }
                if (row == null) {
                    row = st.insert("cart", Json.obj("user_id", Json.i(a, "id"), "goods_id", Json.i(l, "goods_id"),
                            "shop_id", Json.i(o, "shop_id"), "number", Json.i(l, "number"), "type", Math.max(1, Json.i(l, "type")),
                            "sessions_id", "0"));
                } else {
                    row.addProperty("number", Json.i(row, "number") + Json.i(l, "number"));
                }
                ids.add(Json.s(row, "id"));
            }
            r.addProperty("code", 200);
            r.addProperty("id", String.join(",", ids));
            r.add("message", new JsonArray());
            return r;
        });
        // FindPinBean: a group buy's state, seconds and places left, and its members.
        server.add("indent/find_pin", req -> {
            req.user();
            JsonObject p = st.byId("pins", req.need("pin_id", "拼团不存在"));
            if (p == null) throw new Req.Invalid("拼团不存在");
            expire(server, p);
            LocalDateTime end = StartRoutes.time(Json.s(p, "end_time"));
            long left = end == null ? 0 : Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
            JsonArray users = new JsonArray();
            for (JsonElement m : members(p)) {
                JsonObject u = st.byId("accounts", m.getAsString());
                if (u != null) users.add(Json.obj("avatar", StartRoutes.image(server, Json.s(u, "image")),
                        "shop_name", Json.s(StartRoutes.store(st, u), "shop_name")));
            }
            return Json.ok(Json.obj("status", Json.s(p, "status"), "left_time", Json.i(p, "status") == 0 ? left : 0,
                    "left_num", Math.max(0, Json.i(p, "need") - members(p).size()), "goods_id", Json.s(p, "goods_id"),
                    "user", users));
        });
    }

    // ---- pricing ----

    /** One goods line asked for. */
    static final class Item {
        final String goodsId, normal, sessions;
        final int num, type;
        JsonObject g;
        double price;
        boolean pin;
        int need;

        Item(String goodsId, int num, int type, String normal, String sessions) {
            this.goodsId = goodsId;
            this.num = num;
            this.type = type == 2 ? 2 : 1;
            this.normal = normal;
            this.sessions = sessions.isEmpty() ? "0" : sessions;
        }
    }

    /** One seller's part of an order. */
    static final class Group {
        String shopId;
        JsonObject shop, company;
        final List<Item> items = new ArrayList<>();
        double goodsTotal, freight;
        int num;
    }

    static final class Quote {
        final List<Group> groups = new ArrayList<>();
        double goodsTotal, coupon, freight, total;
        JsonObject userCoupon, couponRow;
    }

    /** The GoodsJsonItem list confirms/index gets. */
    private static List<Item> items(String raw) {
        List<Item> out = new ArrayList<>();
        for (JsonElement e : array(raw)) {
            JsonObject it = e.getAsJsonObject();
            out.add(new Item(Json.s(it, "goods_id"), Json.i(it, "num"), Json.i(it, "type"),
                    Json.s(it, "normal"), Json.s(it, "sessions_id")));
        }
        return out;
    }

    /**
     * Checks every line (on sale, region, stock, minimum and limit), prices it (bought straight
     * from the goods, not from the cart: its running flash sale, limited-time or group price as
     * GoodsRoutes.act tells, group buy unless normal "1"), groups by seller, prices the freight
     * (waived per seller from settings.free_shipping) and the coupon: couponId "0"/"" = none, or
     * with best the best one reached; else the caller's unused coupon of that id, which the goods
     * must reach.
     */
    static Quote quote(AppServer server, JsonObject a, List<Item> items, String couponId, boolean best) {
        State st = server.state();
        if (items.isEmpty()) throw new Req.Invalid("请选择商品");
        Quote q = new Quote();
        Map<String, Group> bySeller = new LinkedHashMap<>();
        Map<String, Double> amounts = new LinkedHashMap<>();
        Set<String> inCart = new LinkedHashSet<>();
        for (JsonObject c : st.where("cart", "user_id", Json.s(a, "id")))
                if (Json.i(c, "type") == 1) inCart.add(Json.s(c, "goods_id"));
        for (Item it : items) {
            if (it.num <= 0) throw new Req.Invalid("请输入购买数量");
            it.g = sellable(st, a, it.goodsId, it.type);
            checkCount(it.g, it.num);
            it.price = it.type == 2 ? Json.d(it.g, "price") : Json.d(it.g, "pay_price");
            if (it.type == 1 && !inCart.contains(Json.s(it.g, "id"))) {
                GoodsRoutes.Act act = GoodsRoutes.act(st, it.g);
                if (act.type == 5 && !"1".equals(it.normal)) {
                    it.pin = true;
                    it.need = Math.max(2, act.pinNum);
                }
                if (act.type != 1 && act.price > 0 && (act.type != 5 || it.pin)) it.price = act.price;
            }
            String shopId = Json.s(it.g, "shop_id");
            Group g = bySeller.computeIfAbsent(shopId, k -> {
                Group n = new Group();
                n.shopId = k;
                n.shop = st.byId("shops", k);
                if (n.shop == null) n.shop = new JsonObject();
                List<JsonObject> cs = st.where("companies", "shop_id", k);
                n.company = cs.isEmpty() ? Json.obj("id", "", "name", Json.s(n.shop, "title")) : cs.get(0);
                return n;
            });
            g.items.add(it);
            g.goodsTotal += it.price * it.num;
            g.num += it.num;
            if (it.type == 1) amounts.merge(Json.s(it.g, "id"), it.price * it.num, Double::sum);
        }
        double free = Json.d(StartRoutes.settings(st), "free_shipping");
        for (Group g : bySeller.values()) {
            g.goodsTotal = round(g.goodsTotal);
            g.freight = free > 0 && g.goodsTotal >= free ? 0 : Json.d(g.shop, "freight");
            q.goodsTotal += g.goodsTotal;
            q.freight += g.freight;
            q.groups.add(g);
        }
        String cid = couponId == null ? "" : couponId.trim();
        if ((cid.isEmpty() || cid.equals("0")) && best) {
            for (JsonObject u : userCoupons(st, a)) {
                JsonObject c = st.byId("coupons", Json.s(u, "coupon_id"));
                if (reach(c, amounts) >= Json.d(c, "man") && Json.d(c, "jian") > q.coupon) {
                    q.coupon = Json.d(c, "jian");
                    q.userCoupon = u;
                    q.couponRow = c;
                }
            }
        } else if (!cid.isEmpty() && !cid.equals("0")) {
            JsonObject u = null;
            for (JsonObject x : userCoupons(st, a)) if (Json.s(x, "id").equals(cid)) u = x;
            JsonObject c = u == null ? null : st.byId("coupons", Json.s(u, "coupon_id"));
            if (c == null) throw new Req.Invalid("优惠券不可用");
            if (reach(c, amounts) < Json.d(c, "man")) throw new Req.Invalid("未满足优惠券使用条件");
            q.coupon = Json.d(c, "jian");
            q.userCoupon = u;
            q.couponRow = c;
        }
        q.coupon = Math.min(q.coupon, q.goodsTotal);
        q.goodsTotal = round(q.goodsTotal);
        q.freight = round(q.freight);
        q.total = round(q.goodsTotal - q.coupon + q.freight);
        return q;
    }

    /** Goods (type 1) or a package (type 2, table combinations) the caller may buy now. */
    private static JsonObject sellable(State st, JsonObject a, String id, int type) {
        JsonObject g = st.byId(type == 2 ? "combinations" : "goods", id);
        if (g == null || Json.i(g, "on_sale") != 1) throw new Req.Invalid(type == 2 ? "该套餐已下架" : "该商品已下架");
        if (!StartRoutes.inRegion(g, Json.s(StartRoutes.store(st, a), "province")))
                throw new Req.Invalid(Json.s(g, "title") + "不在您的销售区域");
        return g;
    }

    /** A quantity against the goods' stock, minimum and per-buyer limit. */
    private static void checkCount(JsonObject g, int n) {
        String t = Json.s(g, "title");
        if (stock(g) <= 0) throw new Req.Invalid(t + "已售罄");
        if (n > stock(g)) throw new Req.Invalid(t + "库存不足，只剩下" + stock(g) + "件");
        if (n < Math.max(1, Json.i(g, "min_num"))) throw new Req.Invalid(t + "起订数量为" + Math.max(1, Json.i(g, "min_num")));
        if (Json.i(g, "per_buy") > 0 && n > Json.i(g, "per_buy")) throw new Req.Invalid(t + "限购" + Json.i(g, "per_buy") + "件");
    }

    /** Stock of goods (inventory) or of a package (stock). */
    static int stock(JsonObject g) {
        return g.has("stock") ? Json.i(g, "stock") : Json.i(g, "inventory");
    }

    private static void addStock(JsonObject g, int n) {
        g.addProperty(g.has("stock") ? "stock" : "inventory", stock(g) + n);
        g.addProperty(g.has("stock") ? "sold" : "sales", Json.i(g, g.has("stock") ? "sold" : "sales") - n);
    }

    /** The caller, whose store must be approved to buy. */
    private static JsonObject buyer(State st, Req req) {
        JsonObject a = req.user();
        if (!StartRoutes.approved(StartRoutes.store(st, a))) throw new Req.Invalid("店铺资质审核通过后才能下单");
        return a;
    }

    /** The caller's unused coupons that are current. */
    private static List<JsonObject> userCoupons(State st, JsonObject a) {
        return st.find("user_coupons", u -> Json.s(u, "user_id").equals(Json.s(a, "id")) && Json.i(u, "status") == 0
                && st.byId("coupons", Json.s(u, "coupon_id")) != null
                        && HomeRoutes.current(st.byId("coupons", Json.s(u, "coupon_id"))));
    }

    /** The amount of the goods a coupon covers (goods_ids "" = all). */
    private static double reach(JsonObject c, Map<String, Double> amounts) {
        String ids = Json.s(c, "goods_ids").trim();
        Set<String> only = ids.isEmpty() ? null : new LinkedHashSet<>(List.of(ids.split("\\s*,\\s*")));
        double r = 0;
        for (Map.Entry<String, Double> e : amounts.entrySet()) if (only == null || only.contains(e.getKey())) r += e.getValue();
        return r;
    }

    private static JsonObject couponItem(JsonObject u, JsonObject c) {
        return Json.obj("id", Json.s(u, "id"), "coupon_id", Json.s(c, "id"), "coupon_jian", StartRoutes.money(Json.d(c, "jian")),
                "coupon_man", StartRoutes.money(Json.d(c, "man")), "coupon_title", Json.s(c, "title"),
                "start", Json.s(c, "start"), "end", Json.s(c, "end"));
    }

    /** OrderGoodsItem. */
    private static JsonObject orderGoods(AppServer server, Item it) {
        JsonObject g = it.g;
        return Json.obj("goods_id", Json.s(g, "id"), "sh_goods_id", Json.s(g, "id"),
                "cover", StartRoutes.image(server, Json.s(g, "image")), "title", Json.s(g, "title"), "zy_type", Json.s(g, "zy_type"),
                "standard_type_text", "", "sales_type", stock(g) > 0 ? 2 : 1, "batch", 1,
                "pay_price", StartRoutes.money(it.price), "num", it.num, "min_num", Math.max(1, Json.i(g, "min_num")),
                "pay_inventory", stock(g), "whole_piece", "", "per_buy", Json.i(g, "per_buy"),
                "original", StartRoutes.money(it.type == 2 ? it.price : Json.d(g, "sale_price")),
                        "packing_text", Json.s(g, "package"), "gg", Json.s(g, "gg"),
                "ac", 0, "prescription", Json.i(g, "prescription"), "validity_time", Json.s(g, "validity_time"),
                "manufacture_time", Json.s(g, "manufacture_time"), "package", Json.s(g, "gg") + "/" + Json.s(g, "package"),
                "favorable", StartRoutes.money(Math.max(0, Json.d(g, "sale_price") - it.price)), "sessions_id", it.sessions,
                "shiye_id", Json.s(g, "shop_id"), "type", it.type, "edit_number", 0);
    }

    // ---- addresses ----

    private static List<JsonObject> consignees(State st, JsonObject a) {
        List<JsonObject> rows = st.where("consignees", "user_id", Json.s(a, "id"));
        rows.sort(Comparator.comparingInt((JsonObject c) -> Json.i(c, "flag") == 1 ? 0 : 1));
        return rows;
    }

    private static JsonObject consignee(JsonObject c) {
        return Json.obj("id", Json.s(c, "id"), "name", Json.s(c, "name"), "phone", Json.s(c, "phone"), "flag", Json.i(c, "flag"));
    }

    private static JsonObject storeAddress(JsonObject s) {
        return Json.obj("id", Json.s(s, "id"), "status", Json.i(s, "status"), "province", Json.s(s, "province"),
                "city", Json.s(s, "city"), "area", Json.s(s, "area"), "address", Json.s(s, "address"),
                "flag", Json.i(s, "flag"), "reasons", Json.s(s, "reasons"));
    }

    /** The caller's row of a table by id, else refused with the message. */
    private static JsonObject mine(State st, String table, JsonObject a, String id, String missing) {
        JsonObject r = st.byId(table, id);
        if (r == null || !Json.s(r, "user_id").equals(Json.s(a, "id"))) throw new Req.Invalid(missing);
        return r;
    }

    /** The caller's store's delivery address by id, else refused. */
    private static JsonObject storeAddressOf(State st, JsonObject a, String id) {
        JsonObject r = st.byId("store_addresses", id);
        if (r == null || !Json.s(r, "store_id").equals(Json.s(a, "store_id"))) throw new Req.Invalid("地址不存在");
        return r;
    }

    /** The address chosen for orders (sub_order_address), else the default approved one, else null. */
    private static JsonObject chosenAddress(State st, JsonObject a) {
        String uid = Json.s(a, "id");
        for (JsonObject ch : st.where("order_address_choice", "user_id", uid)) {
            JsonObject s = st.byId("store_addresses", Json.s(ch, "storeaddress_id"));
            if (s != null && Json.i(s, "status") == 2 && Json.s(s, "store_id").equals(Json.s(a, "store_id"))) return s;
        }
        JsonObject best = null;
        for (JsonObject s : st.where("store_addresses", "store_id", Json.s(a, "store_id"))) {
            if (Json.i(s, "status") == 2 && (best == null || Json.i(s, "flag") == 1 && Json.i(best, "flag") != 1)) best = s;
        }
        return best;
    }

    /** OrderAddressItem: the chosen (or default) consignee and address; null when either is missing. */
    private static JsonObject orderAddress(State st, JsonObject a) {
        JsonObject s = chosenAddress(st, a);
        JsonObject c = null;
        for (JsonObject ch : st.where("order_address_choice", "user_id", Json.s(a, "id"))) {
            JsonObject x = st.byId("consignees", Json.s(ch, "consignee_id"));
            if (x != null && Json.s(x, "user_id").equals(Json.s(a, "id"))) c = x;
        }
        if (c == null) {
            List<JsonObject> all = consignees(st, a);
            c = all.isEmpty() ? null : all.get(0);
        }
        if (s == null || c == null) return null;
        return Json.obj("consignee", Json.obj("name", Json.s(c, "name"), "phone", Json.s(c, "phone")),
                "storeaddress", Json.pick(s, "address", "area", "area_id", "city", "city_id", "province_id", "province"));
    }

    // ---- orders ----

    static boolean mineOrder(JsonObject o, JsonObject a) {
        return Json.s(o, "user_id").equals(Json.s(a, "id"));
    }

    /** The caller's order by id, else refused. */
    static JsonObject myOrder(State st, JsonObject a, String id) {
        JsonObject o = st.byId("orders", id);
        if (o == null || !mineOrder(o, a)) throw new Req.Invalid("订单不存在");
        return o;
    }

    private static JsonObject byShopNumber(State st, JsonObject a, String number) {
        for (JsonObject o : st.where("orders", "shop_number", number)) if (mineOrder(o, a)) return o;
        throw new Req.Invalid("订单不存在");
    }

    /** The orders a pay request names: place "first" = a whole submit (order_number), else one (shop_number). */
    private static List<JsonObject> byNumber(State st, JsonObject a, Req req) {
        String on = req.p("order_number"), sn = req.p("shop_number");
        boolean first = req.p("place").equals("first");
        String key1 = first ? on : sn, key2 = first ? sn : on;
        for (String key : new String[]{key1, key2}) {
            if (key.isEmpty()) continue;
            List<JsonObject> out = st.find("orders", o -> mineOrder(o, a) && Json.s(o, "order_number").equals(key));
            if (out.isEmpty()) out = st.find("orders", o -> mineOrder(o, a) && Json.s(o, "shop_number").equals(key));
            if (!out.isEmpty()) return out;
        }
        return new ArrayList<>();
    }

    /** The unpaid orders a pay request names; refused when there are none. */
    private static List<JsonObject> unpaid(State st, JsonObject a, Req req) {
        List<JsonObject> all = byNumber(st, a, req);
        if (all.isEmpty()) throw new Req.Invalid("订单不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (Json.i(o, "status") == 1) out.add(o);
        if (out.isEmpty()) throw new Req.Invalid("订单已支付或已取消");
        return out;
    }

    /** A payment started outside (CPCN, proxy): kept unpaid; nothing here can pay it. */
    private static JsonObject payment(State st, JsonObject a, Req req, String type, List<JsonObject> orders) {
        double amount = 0;
        for (JsonObject o : orders) amount += due(o);
        String key = req.p("place").equals("first") && !req.p("order_number").isEmpty()
                ? req.p("order_number") : req.p("shop_number");
        return st.insert("payments", Json.obj("user_id", Json.i(a, "id"), "key", key, "pay_type", type,
                "amount", round(amount), "status", "unpaid", "tx_sn", "TX" + System.currentTimeMillis() + st.newId(),
                "create_time", now()));
    }

    static double due(JsonObject o) {
        return round(Json.d(o, "total") - Json.d(o, "balance_used"));
    }

    /**
     * Sets the app's status and the state StartRoutes counts (1 to pay, 2 group waiting, 3 to
     * send, 4 to receive, 5 to review, 6 done, 7 cancelled, 8 after-sale; refund 1 while after-sale).
     */
    static void setStatus(JsonObject o, int status) {
        o.addProperty("status", status);
        int state;
        switch (status) {
            case 1: state = 1; break;
            case 2: state = Json.i(o, "pin") == 1 && Json.i(o, "pin_status") == 0 ? 2 : 3; break;
            case 3: state = 4; break;
            case 4: state = 5; break;
            case 6: state = 6; break;
            case 5: state = 8; break;
            default: state = 7;
        }
        o.addProperty("state", state);
        o.addProperty("refund", status == 5 ? 1 : 0);
    }

    /** Marks an order paid; a group-buy order joins its group, which forms when full. */
    static void paid(State st, JsonObject o, String way) {
        o.addProperty("pay_time", now());
        o.addProperty("pay_way", way);
        if (Json.i(o, "pin") == 1) {
            JsonObject p = st.byId("pins", Json.s(o, "pin_id"));
            if (p != null) {
                JsonArray m = members(p);
                m.add(Json.s(o, "user_id"));
                p.add("members", m);
                if (m.size() >= Json.i(p, "need")) {
                    p.addProperty("status", 1);
                    for (JsonObject x : st.where("orders", "pin_id", Json.s(p, "id"))) {
                        x.addProperty("pin_status", 1);
                        if (Json.i(x, "status") == 2) setStatus(x, 2);
                    }
                }
            }
        }
        setStatus(o, 2);
    }

    /**
     * A group still open after its end time fails: its paid orders get pin_status 2 and what was
     * paid from the balance goes back.
     */
    static void expire(AppServer server, JsonObject p) {
        State st = server.state();
        LocalDateTime end = StartRoutes.time(Json.s(p, "end_time"));
        if (Json.i(p, "status") != 0 || end == null || end.isAfter(LocalDateTime.now())) return;
        p.addProperty("status", 2);
        for (JsonObject o : st.where("orders", "pin_id", Json.s(p, "id"))) {
            if (Json.i(o, "status") != 2) continue;
            o.addProperty("pin_status", 2);
            o.addProperty("state", 7);
            double back = Json.d(o, "balance_used");
            if (back > 0) {
                WalletRoutes.credit(st, Json.s(o, "user_id"), back, "拼团失败退款", Json.s(o, "order_number"));
                o.addProperty("balance_used", 0);
            }
        }
    }

    private static JsonArray members(JsonObject p) {
        return p.has("members") && p.get("members").isJsonArray() ? p.getAsJsonArray("members") : new JsonArray();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
        return rows;
    }

    /** The URL of an order's invoice PDF once the invoice is issued, else "". */
    static String invoiceUrl(AppServer server, JsonObject o) {
        return Json.i(o, "invoice") == 1 ? server.url() + "/pdf/invoice_" + Json.s(o, "shop_number") + ".pdf" : "";
    }

    /** OrderListStoreItemData. */
    private static JsonObject listRow(AppServer server, JsonObject o) {
        JsonObject shop = server.state().byId("shops", Json.s(o, "shop_id"));
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            lines.add(Json.obj("activity", 0, "goods_id", Json.s(l, "goods_id"),
                    "images", StartRoutes.image(server, Json.s(l, "image")),
                    "title", Json.s(l, "title"), "price", Json.s(l, "price"), "attribute", Json.s(l, "gg"),
                    "number", Json.s(l, "number"), "indent_id", Json.s(o, "id"), "after", Json.i(o, "status") == 5 ? 2 : 0,
                    "retail_price", Json.s(l, "retail_price"), "goods", saleType(l), "sessions_id", Json.s(l, "sessions_id"),
                    "zy_type", Json.s(l, "zy_type")));
        }
        return Json.obj("id", Json.s(o, "id"), "shop_number", Json.s(o, "shop_number"), "total", StartRoutes.money(Json.d(o, "total")),
                "freight", StartRoutes.money(Json.d(o, "freight")), "shop_title", shop == null ? "" : Json.s(shop, "title"),
                "shop_id", Json.s(o, "shop_id"), "state", Json.s(o, "state"), "status", Json.i(o, "status"), "way", Json.i(o, "way"),
                "yewu_state", Json.i(o, "yewu_state"), "attach_id", 0, "activity", 0, "after", Json.i(o, "status") == 5 ? 2 : 0,
                "returnStatus", refundType(server.state(), o), "invoice_pdf_address", invoiceUrl(server, o),
                "express_type", Json.i(o, "express_type"), "indentAttached", lines);
    }

    /** The after-sale kind of an order's refund (1 refund only, 2 return and refund, 3 exchange), "0" = none. */
    static String refundType(State st, JsonObject o) {
        for (JsonObject r : st.where("refunds", "indent_id", Json.s(o, "id"))) if (Json.i(r, "state") != 0) return Json.s(r, "type");
        return "0";
    }

    /** SaleTypeItem of an order line. */
    static JsonObject saleType(JsonObject l) {
        return Json.obj("whole_piece", "", "sales_type", 2, "prescription", Json.i(l, "prescription"),
                "goodsInfo", Json.obj("retail", "零售价"), "package", Json.s(l, "gg") + "/" + Json.s(l, "package"),
                "validity_time", Json.s(l, "validity_time"), "manufacture_time", Json.s(l, "manufacture_time"),
                "packing_text", Json.s(l, "package"), "gg", Json.s(l, "gg"), "standard_type_text", "");
    }

    /** IndentDetailBean.DataBean. */
    static JsonObject detail(AppServer server, JsonObject o) {
        State st = server.state();
        JsonObject shop = st.byId("shops", Json.s(o, "shop_id"));
        JsonObject company = st.byId("companies", Json.s(o, "company_id"));
        long left = 0;
        LocalDateTime created = StartRoutes.time(Json.s(o, "create_time"));
        if (Json.i(o, "status") == 1 && created != null) {
            left = Math.max(0, Duration.between(LocalDateTime.now(), created.plusMinutes(PAY_MINUTES)).getSeconds());
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            lines.add(Json.obj("goods_id", Json.s(l, "goods_id"), "images", StartRoutes.image(server, Json.s(l, "image")),
                    "title", Json.s(l, "title"), "price", Json.s(l, "price"), "retail_price", Json.s(l, "retail_price"),
                    "number", Json.i(l, "number"), "after", Json.i(o, "status") == 5 ? 2 : 0, "activity", 0,
                    "zy_type", Json.s(l, "zy_type"), "goods", saleType(l)));
        }
        JsonObject refund = null;
        for (JsonObject r : st.where("refunds", "indent_id", Json.s(o, "id"))) {
            if (Json.i(r, "state") != 0) refund = Json.obj("state", Json.i(r, "state"), "reason", Json.s(r, "reason"),
                    "create_time", Json.s(r, "create_time"), "return_number", Json.s(r, "return_number"));
        }
        return Json.obj("id", Json.s(o, "id"), "shop_id", Json.s(o, "shop_id"), "shop_number", Json.s(o, "shop_number"),
                "status", Json.s(o, "status"), "total", StartRoutes.money(Json.d(o, "total")), "time", left, "way", Json.i(o, "way"),
                "voucher", StartRoutes.image(server, Json.s(o, "voucher")), "activity", 0, "express_type", Json.i(o, "express_type"),
                "yewu_state", Json.s(o, "yewu_state"), "attach_id", "0", "name", Json.s(o, "name"), "tel", Json.s(o, "tel"),
                "province", Json.s(o, "province"), "city", Json.s(o, "city"), "area", Json.s(o, "area"),
                "address", Json.s(o, "address"), "freight", Json.d(o, "freight"), "coupon_money", Json.d(o, "coupon_money"),
                "man_money", "0.00", "shop_title", shop == null ? "" : Json.s(shop, "title"), "message", Json.s(o, "message"),
                "create_time", Json.s(o, "create_time"), "pay_time", Json.s(o, "pay_time"),
                "invoice_new_type", Json.i(o, "invoice_new_type"),
                "service", Json.obj("service_tel", company == null ? "" : Json.s(company, "service_tel")),
                "indentAttached", lines, "indentReturn", refund);
    }

    /** GuessLikeBean: the orders' consignee and amount, and goods of the caller's region not in them. */
    private static JsonObject guessLike(AppServer server, JsonObject a, List<JsonObject> orders) {
        State st = server.state();
        if (orders.isEmpty()) throw new Req.Invalid("订单不存在");
        JsonObject first = orders.get(0);
        double paid = 0;
        Set<String> bought = new LinkedHashSet<>();
        for (JsonObject o : orders) {
            paid += Json.d(o, "total");
            for (JsonElement e : o.getAsJsonArray("lines")) bought.add(Json.s(e.getAsJsonObject(), "goods_id"));
        }
        String province = Json.s(StartRoutes.store(st, a), "province");
        List<JsonObject> goods = st.find("goods", g -> HomeRoutes.visible(g, province) && !bought.contains(Json.s(g, "id")));
        goods.sort(Comparator.comparingInt((JsonObject g) -> Json.i(g, "sales")).reversed());
        JsonObject o = Json.ok(Json.map(goods.subList(0, Math.min(6, goods.size())), g -> likeGoods(server, g)));
        o.add("indent", Json.obj("address", Json.s(first, "province") + Json.s(first, "city")
                + Json.s(first, "area") + Json.s(first, "address"),
                "tel", Json.s(first, "tel"), "name", Json.s(first, "name"), "indent_id", Json.i(first, "id"),
                "total_fee", StartRoutes.money(paid)));
        return o;
    }

    /** GoodsDataItem (the home row plus its price, retail price and package text). */
    static JsonObject likeGoods(AppServer server, JsonObject g) {
        JsonObject o = HomeRoutes.goods(server, g);
        o.addProperty("price", StartRoutes.money(Json.d(g, "pay_price")));
        o.addProperty("retail_price", StartRoutes.money(Json.d(g, "sale_price")));
        o.addProperty("attr_str", Json.s(g, "gg") + "/" + Json.s(g, "package"));
        return o;
    }

    // ---- small helpers ----

    /** The exchange record of a seller company for the caller (any status but refused), or null. */
    static JsonObject exchanged(State st, JsonObject a, String ziId) {
        for (JsonObject r : st.where("qualification_sends", "user_id", Json.s(a, "id"))) {
            if (Json.s(r, "zi_id").equals(ziId) && Json.i(r, "status") != 3) return r;
        }
        return null;
    }

    private static JsonObject cartRow(State st, JsonObject a, String id) {
        JsonObject row = st.byId("cart", id);
        if (row == null || !Json.s(row, "user_id").equals(Json.s(a, "id"))) throw new Req.Invalid("购物车商品不存在");
        return row;
    }

    static JsonArray array(String raw) {
        try {
            JsonElement e = Json.parse(raw);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Req.Invalid("商品参数错误");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
