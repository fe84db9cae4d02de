/*
 * Part of the server stand-in (see AppServer): the paths of area 13: wallet, contracts & email.
 *
 * Tables (seed-wallet.json): wallet_settings (one row: illustrate, withdraw_min); wallet_banners
 * {image, title}; the withdrawal switch is bind_settings field s1 (AccountRoutes' binsetting/s,
 * which BindSettingPost asks for it); withdrawals {user_id, category 1 Alipay / 2 bank card,
 * bank, name, number, price, status 0 waiting / 1 paid out, create_time}; banks {title}; emails
 * {user_id, email}. The balance and pay password are OrderRoutes' tables: wallets {user_id,
 * balance, pay_password} and wallet_logs {user_id, amount (signed), title, order_number, balance
 * (after), create_time}; other areas move the balance through spend/credit here. Contracts are
 * computed from the paid orders (OrderRoutes' orders and companies).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class WalletRoutes {

    private static final String EMAIL = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";

    private WalletRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // WalletBalanceActivity: balance, points, the note under the balance and the banners.
        server.add("wallet/get", req -> {
            String uid = Json.s(req.user(), "id");
            JsonArray banner = Json.map(st.all("wallet_banners"), b -> Json.obj("id", Json.s(b, "id"),
                    "cover", StartRoutes.image(server, Json.s(b, "image")), "title", Json.s(b, "title")));
            return Json.ok(Json.obj("account", StartRoutes.money(balance(st, uid)),
                    "coin", String.valueOf(MarketingRoutes.points(st, uid)),
                    "illustrate", Json.s(settings(st), "illustrate"), "banner", banner));
        });
        // BalanceDetailActivity: the balance's log, newest first, 15 a page.
        server.add("wallet/accountLog", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonObject> rows = st.where("wallet_logs", "user_id", uid);
            MarketingRoutes.newestFirst(rows, "create_time");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject l : rows) {
                double amount = Json.d(l, "amount");
                items.add(Json.obj("id", Json.s(l, "id"), "note", Json.s(l, "title"),
                        "create_time", Json.s(l, "create_time"), "shop_number", Json.s(l, "order_number"),
                        "type", amount < 0 ? 2 : 1, "number", StartRoutes.money(Math.abs(amount))));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 15));
        });
        // WithdrawalActivity: a request to the platform; the amount leaves the balance at once.
        server.add("wallet/withdraw", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            List<JsonObject> on = st.where("bind_settings", "field", "s1");
            if (on.isEmpty() || Json.i(on.get(0), "value") != 1) throw new Req.Invalid("暂未开放提现");
            String category = req.p("category");
            if (!category.equals("1") && !category.equals("2")) throw new Req.Invalid("请选择提现方式");
            double price = req.d("price", -1);
            if (req.p("price").trim().isEmpty()) throw new Req.Invalid("请输入提现金额");
            if (price <= 0) throw new Req.Invalid("请输入正确的提现金额");
            double min = Json.d(settings(st), "withdraw_min");
            if (price < min) throw new Req.Invalid("单笔提现金额不能低于" + StartRoutes.money(min) + "元");
            String bank = req.p("bank").trim();
            if (category.equals("2")) {
                if (bank.isEmpty()) throw new Req.Invalid("请选择开户行");
                if (st.where("banks", "title", bank).isEmpty()) throw new Req.Invalid("暂不支持该银行");
            }
            String name = req.need("name", category.equals("2") ? "请输入开户人姓名" : "请输入真实姓名").trim();
            String number = req.need("number", category.equals("2") ? "请输入账号" : "请输入支付宝账号").trim();
            if (category.equals("2") && !number.matches("\\d{12,19}")) throw new Req.Invalid("请输入正确的银行卡号");
            if (category.equals("1") && !number.matches("1\\d{10}") && !number.matches(EMAIL)) {
                throw new Req.Invalid("请输入正确的支付宝账号");
            }
            spend(st, uid, price, category.equals("1") ? "提现至支付宝" : "提现至" + bank, "");
            st.insert("withdrawals", Json.obj("user_id", Json.i(a, "id"), "category", Integer.parseInt(category),
                    "bank", bank, "name", name, "number", number, "price", round(price), "status", 0,
                    "create_time", now()));
            return Json.ok("提现申请已提交");
        });
        // The banks a card withdrawal can go to.
        server.add("wallet/bankList", req -> {
            req.user();
            return Json.ok(Json.map(st.all("banks"), b -> Json.obj("id", Json.s(b, "id"), "title", Json.s(b, "title"))));
        });

        // MyContractListActivity: a purchase contract per paid seller order (status 2 to 6), newest
        // first; party A is the seller's company, party B the caller's store, a year from payment.
        server.add("contract/index", req -> {
            JsonObject a = req.user();
            String store = Json.s(StartRoutes.store(st, a), "shop_name");
            List<JsonObject> rows = st.find("orders", o -> Json.s(o, "user_id").equals(Json.s(a, "id"))
                    && Json.i(o, "status") >= 2 && Json.i(o, "status") <= 6 && StartRoutes.time(Json.s(o, "pay_time")) != null);
            rows.sort((x, y) -> Json.s(y, "pay_time").compareTo(Json.s(x, "pay_time")));
            JsonArray out = new JsonArray();
            for (JsonObject o : rows) {
                JsonObject company = st.byId("companies", Json.s(o, "company_id"));
                JsonObject shop = st.byId("shops", Json.s(o, "shop_id"));
                String jia = company != null ? Json.s(company, "name") : shop != null ? Json.s(shop, "title") : "";
                LocalDate sign = StartRoutes.time(Json.s(o, "pay_time")).toLocalDate();
                out.add(Json.obj("id", Json.s(o, "id"), "indent_id", Json.s(o, "shop_number"), "jia", jia, "yi", store,
                        "sign", sign.toString(), "effective", sign + "至" + sign.plusYears(1).minusDays(1)));
            }
            return Json.ok(out);
        });

        // EMailListActivity and its picker: the caller's addresses, 10 a page.
        server.add("email/index", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject e : st.where("emails", "user_id", uid)) {
                items.add(Json.obj("id", Json.s(e, "id"), "user_id", uid, "email", Json.s(e, "email")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        server.add("email/create", req -> {
            JsonObject a = req.user();
            String email = email(st, req, Json.s(a, "id"), "");
            st.insert("emails", Json.obj("user_id", Json.i(a, "id"), "email", email));
            return Json.ok("添加成功");
        });
        server.add("email/update", req -> {
            JsonObject row = ownEmail(st, req);
            row.addProperty("email", email(st, req, Json.s(row, "user_id"), Json.s(row, "id")));
            return Json.ok("修改成功");
        });
        server.add("email/destroy", req -> {
            st.remove("emails", Json.s(ownEmail(st, req), "id"));
            return Json.ok("删除成功");
        });
    }

    private static JsonObject settings(State st) {
        List<JsonObject> rows = st.all("wallet_settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** The request's email, checked: present, well formed, not already among the caller's others. */
    private static String email(State st, Req req, String uid, String exceptId) {
        String email = req.need("email", "请输入邮箱地址").trim();
        if (!email.matches(EMAIL)) throw new Req.Invalid("请输入正确的邮箱地址");
        for (JsonObject e : st.where("emails", "user_id", uid)) {
            if (!Json.s(e, "id").equals(exceptId) && Json.s(e, "email").equalsIgnoreCase(email)) {
                throw new Req.Invalid("该邮箱已添加");
            }
        }
        return email;
    }

    private static JsonObject ownEmail(State st, Req req) {
        String uid = Json.s(req.user(), "id");
        JsonObject row = st.byId("emails", req.need("id", "请选择邮箱"));
        if (row == null || !Json.s(row, "user_id").equals(uid)) throw new Req.Invalid("邮箱不存在");
        return row;
    }

    // ---- the balance and the pay password, shared with other areas ----

    /** The account's wallet row (OrderRoutes' table), made empty when missing. */
    static JsonObject wallet(State st, String uid) {
        List<JsonObject> rows = st.where("wallets", "user_id", uid);
        if (!rows.isEmpty()) return rows.get(0);
        return st.insert("wallets", Json.obj("user_id", Integer.parseInt(uid), "balance", 0, "pay_password", ""));
    }

    static double balance(State st, String uid) {
        return round(Json.d(wallet(st, uid), "balance"));
    }

    /** Takes an amount from the balance with a log row; refused when the balance is short. */
    static void spend(State st, String uid, double amount, String note, String orderNumber) {
        if (balance(st, uid) + 1e-9 < round(amount)) throw new Req.Invalid("余额不足");
        log(st, uid, -amount, note, orderNumber);
    }

    /** Puts an amount (a refund, a top-up) on the balance with a log row. */
    static void credit(State st, String uid, double amount, String note, String orderNumber) {
        log(st, uid, amount, note, orderNumber);
    }

    /** Moves the balance by a signed amount; the log row keeps the balance after it. */
    private static void log(State st, String uid, double amount, String note, String orderNumber) {
        JsonObject w = wallet(st, uid);
        w.addProperty("balance", round(Json.d(w, "balance") + amount));
        st.insert("wallet_logs", Json.obj("user_id", Integer.parseInt(uid), "amount", round(amount), "title", note,
                "order_number", orderNumber == null ? "" : orderNumber, "balance", Json.d(w, "balance"),
                "create_time", now()));
    }

    /** The pay password as OrderRoutes reads it: the wallet's, else the account's; "" unset. */
    static String payPassword(State st, String uid) {
        String pw = Json.s(wallet(st, uid), "pay_password");
        JsonObject a = st.byId("accounts", uid);
        return pw.isEmpty() && a != null ? Json.s(a, "pay_password") : pw;
    }

    static void setPayPassword(State st, String uid, String password) {
        wallet(st, uid).addProperty("pay_password", password);
        JsonObject a = st.byId("accounts", uid);
        if (a != null) a.addProperty("pay_password", password);
    }

    /** Refuses a payment whose password is missing, unset or wrong. */
    static void checkPayPassword(State st, String uid, String given) {
        String set = payPassword(st, uid);
        if (set.isEmpty()) throw new Req.Invalid("请先设置支付密码");
        if (given == null || given.trim().isEmpty()) throw new Req.Invalid("请输入支付密码");
        if (!set.equals(given.trim())) throw new Req.Invalid("支付密码错误");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
