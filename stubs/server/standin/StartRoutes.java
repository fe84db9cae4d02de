/*
 * Part of the server stand-in (see AppServer): the paths of the app's start and sign-in (welcome
 * picture, guide, password and SMS-code login, codes, the account's own data, version), and the
 * registration of the core's other route classes (home, classify, live centre, cart tab).
 *
 * Tables used here (seed.json): accounts {id, phone, password, token, store_id, nick_name, image,
 * identity "1" owner / "2" employee, member_level, member_start, member_end, password_renew 0/1,
 * renew_cancels, cancel 0/1, email, sex, age, birth_month, birth_day}; stores {id, shop_name,
 * status "0" nothing submitted / "1" in review / "2" approved / "3" refused / "4" disabled / "5"
 * provisional, status_true (same codes, int), refuse [reasons], username, fa_name, fa_tel, shop_tel,
 * province, city, area, address, tax_number, band, band_number, client_id, zizhi}; sms_codes {phone,
 * type, flag, code, time (epoch seconds)}; settings (one row); guides; messages {user_id, title,
 * digest, image, indent_id, state, read 0/1, create_time}; orders {user_id, state 1 to pay / 2 to
 * share (group) / 3 to send / 4 to receive / 5 to review / 6 done, pin 0/1, refund 1 = return in
 * progress}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

final class StartRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** An SMS code is good for this many seconds. */
    static final long CODE_LIFE = 600;

    private StartRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // WelcomeActivity: the welcome picture (data is its URL) and the cover picture.
        server.add("index/app_cover", req -> Json.ok(
                new JsonPrimitive(image(server, Json.s(settings(st), "welcome_image")))));
        server.add("home/out_of_stock", req -> Json.ok(Json.obj(
                "picurl", image(server, Json.s(settings(st), "cover_image")))));
        // GuideActivity: {data: {data: [{picurl}]}}.
        server.add("settings/guide", req -> Json.ok(Json.obj("data",
                Json.map(st.all("guides"), g -> Json.obj("picurl", image(server, Json.s(g, "image")))))));
        // The newest Android version; the app offers an update only when num is above its own.
        server.add("edition/android", req -> {
            JsonObject s = settings(st);
            return Json.ok(Json.obj("num", Json.s(s, "version_num"), "name", Json.s(s, "version_name"),
                    "address", Json.s(s, "update_address"), "ifForce", Json.i(s, "if_force")));
        });

        server.add("auth/login_s", req -> {
            String phone = phone(req);
            String password = req.need("password", "请输入密码");
            for (JsonObject a : st.where("accounts", "phone", phone)) {
                if (Json.s(a, "password").equals(password)) {
                    return login(st, a);
                }
            }
            throw new Req.Invalid("账号或密码错误");
        });
        server.add("auth/getCode", req -> {
            String phone = phone(req);
            String type = req.p("type");
            boolean exists = !st.where("accounts", "phone", phone).isEmpty();
            switch (type) {
                case "login": case "seek": case "paySeek": case "change": case "association":
                    if (!exists) throw new Req.Invalid("该手机号未注册");
                    break;
                case "reg": case "changeNew":
                    if (exists) throw new Req.Invalid("该手机号已注册");
                    break;
                default:
            }
            String flag = req.p("flag").isEmpty() ? "1" : req.p("flag");
            st.insert("sms_codes", Json.obj("phone", phone, "type", type, "flag", flag,
                    "code", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000)),
                    "time", System.currentTimeMillis() / 1000));
            JsonObject o = Json.ok(Json.obj("exist", exists ? 1 : 0, "phone", phone));
            o.addProperty("message", "2".equals(flag) ? "语音验证码已发送，请注意接听" : "验证码已发送");
            return o;
        });
        server.add("auth/login_code", req -> {
            String phone = phone(req);
            String code = req.need("code", "请输入验证码");
            JsonObject account = null;
            for (JsonObject a : st.where("accounts", "phone", phone)) {
                if (Json.i(a, "cancel") == 0) {
                    account = a;
                    break;
                }
            }
            if (account == null) throw new Req.Invalid("该手机号未注册");
            if (!takeCode(st, phone, code)) throw new Req.Invalid("验证码错误或已失效");
            return login(st, account);
        });

        // The signed-in account with its store (HomeApi/GetUserInfoPost/MainModel read this).
        server.add("user_info/get", req -> Json.ok(userInfo(server, req.user())));
        server.add("per_info/nick", req -> Json.ok(Json.obj("nick_name", Json.s(req.user(), "nick_name"))));
        // Whether the account must renew its password; count = cancels left, one used per prompt.
        server.add("auth/password_yz", req -> {
            JsonObject a = req.user();
            boolean yz = Json.i(a, "password_renew") == 1;
            int count = Json.i(a, "renew_cancels");
            if (yz && count > 0) {
                a.addProperty("renew_cancels", count - 1);
            }
            return Json.ok(Json.obj("yz", yz, "count", count));
        });
        // The account's messages, newest first, a page of 10 (readStatus 1 = unread).
        server.add("message/getList", req -> {
            String uid = Json.s(req.user(), "id");
            // The message centre lists the unread messages; reading one takes it off.
            List<JsonObject> rows = st.find("messages", m -> Json.s(m, "user_id").equals(uid) && Json.i(m, "read") == 0);
            rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
            List<JsonElement> items = new java.util.ArrayList<>();
            for (JsonObject m : rows) {
                items.add(Json.obj("id", Json.s(m, "id"), "indent_id", Json.s(m, "indent_id"),
                        "title", Json.s(m, "title"), "digest", Json.s(m, "digest"),
                        "picurl", image(server, Json.s(m, "image")), "create_time", Json.s(m, "create_time"),
                        "readStatus", Json.i(m, "read") == 1 ? 0 : 1, "state", Json.i(m, "state")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });

        HomeRoutes.register(server);
        LiveCentreRoutes.register(server);
        CartTabRoutes.register(server);
    }

    /** The answer to a login: a fresh token, and the account's id, phone and store status. */
    private static JsonObject login(State st, JsonObject account) {
        if (Json.i(account, "cancel") == 1) throw new Req.Invalid("该账号已注销");
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format(Locale.ROOT, "%02x", x));
        account.addProperty("token", token.toString());
        JsonObject store = store(st, account);
        JsonObject o = Json.ok(Json.obj("id", Json.s(account, "id"), "phone", Json.s(account, "phone"),
                "status", Json.s(store, "status"), "identity", Json.s(account, "identity"),
                "shop_name", Json.s(store, "shop_name"), "token", token.toString()));
        o.addProperty("message", "登录成功");
        o.addProperty("token", token.toString());
        return o;
    }

    /** Checks a code against the last one issued for the phone (not expired) and uses it up. */
    static boolean takeCode(State st, String phone, String code) {
        List<JsonObject> codes = st.where("sms_codes", "phone", phone);
        if (codes.isEmpty()) return false;
        JsonObject last = codes.get(codes.size() - 1);
        long age = System.currentTimeMillis() / 1000 - (long) Json.d(last, "time");
        if (!Json.s(last, "code").equals(code.trim()) || age > CODE_LIFE) return false;
        st.remove("sms_codes", Json.s(last, "id"));
        return true;
    }

    /** user_info/get's data: the account and its store (UserInfoData, and GetUserInfoPost's keys). */
    static JsonObject userInfo(AppServer server, JsonObject a) {
        State st = server.state();
        JsonObject s = store(st, a);
        String uid = Json.s(a, "id");
        JsonArray result = new JsonArray();
        if (s.has("refuse") && s.get("refuse").isJsonArray()) result = s.getAsJsonArray("refuse");
        int level = Json.i(a, "member_level");
        JsonElement member = level > 0
                ? Json.obj("frame", server.image("vip_frame_" + level), "icon", server.image("vip_icon_" + level))
                : null;
        String identity = Json.s(a, "identity");
        return Json.obj("id", uid, "client_id", Json.s(s, "client_id"), "username", Json.s(s, "username"),
                "phone", Json.s(a, "phone"), "avatar", image(server, Json.s(a, "image")),
                "pic1", "", "pic2", "", "pic3", "", "pic4", "", "pic5", "",
                "birth_month", Json.s(a, "birth_month"), "birth_day", Json.s(a, "birth_day"), "age", Json.s(a, "age"),
                "sex", Json.s(a, "sex"), "email", Json.s(a, "email"),
                "status", Json.s(s, "status"), "status_true", Json.i(s, "status_true"),
                "identity", identity, "identitys", identity,
                "band", Json.s(s, "band"), "band_number", Json.s(s, "band_number"),
                "fa_name", Json.s(s, "fa_name"), "fa_tel", Json.s(s, "fa_tel"), "zizhi", Json.i(s, "zizhi"),
                "tax_number", Json.s(s, "tax_number"),
                "province", Json.s(s, "province"), "city", Json.s(s, "city"), "area", Json.s(s, "area"),
                "address", Json.s(s, "address"),
                "shop_name", Json.s(s, "shop_name"), "shop_tel", Json.s(s, "shop_tel"),
                "shop_address", Json.s(s, "province") + Json.s(s, "city") + Json.s(s, "area") + Json.s(s, "address"),
                "s1", orders(st, uid, 0, 1), "s2", orders(st, uid, 0, 4), "s3", orders(st, uid, 0, 5),
                "s4", returns(st, uid),
                "p1", orders(st, uid, 1, 1), "p2", orders(st, uid, 1, 2), "p3", orders(st, uid, 1, 3),
                "p4", orders(st, uid, 1, 5),
                "order_number", String.valueOf(st.where("orders", "user_id", uid).size()),
                "cancel", Json.s(a, "cancel"), "member_info", member, "result", result,
                "prompt_language1", Json.s(settings(st), "prompt_unapproved"));
    }

    private static String orders(State st, String uid, int pin, int state) {
        return String.valueOf(st.find("orders", o -> Json.s(o, "user_id").equals(uid)
                && Json.i(o, "pin") == pin && Json.i(o, "state") == state).size());
    }

    private static String returns(State st, String uid) {
        return String.valueOf(st.find("orders", o -> Json.s(o, "user_id").equals(uid)
                && Json.i(o, "refund") == 1).size());
    }

    // ---- shared by the core's route classes ----

    static JsonObject settings(State st) {
        List<JsonObject> rows = st.all("settings");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** The account's store (an empty one if it has none). */
    static JsonObject store(State st, JsonObject account) {
        JsonObject s = account == null ? null : st.byId("stores", Json.s(account, "store_id"));
        return s == null ? new JsonObject() : s;
    }

    /** Status 2 (approved) or 5 (provisional), as the app's AccountStatusUtils.isApproved. */
    static boolean approved(JsonObject store) {
        String s = Json.s(store, "status");
        return s.equals("2") || s.equals("5");
    }

    /** The caller's province: its store's, or "" for a guest (who sees only rows for all regions). */
    static String province(State st, Req req) {
        JsonObject a = req.userOrNull();
        return a == null ? "" : Json.s(store(st, a), "province");
    }

    /** A row with an empty region is for all; else only for stores of that province. */
    static boolean inRegion(JsonObject row, String province) {
        String r = Json.s(row, "region");
        return r.isEmpty() || r.equals(province);
    }

    /** An image name as a URL of this server; "" for none. */
    static String image(AppServer server, String name) {
        return name == null || name.isEmpty() ? "" : server.image(name);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A date or date-time text ("yyyy-MM-dd[ HH:mm:ss]") as a time; null when it is not one. */
    static LocalDateTime time(String text) {
        try {
            if (text.length() == 10) return LocalDate.parse(text).atStartOfDay();
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String phone(Req req) {
        String phone = req.need("phone", "请输入手机号").trim();
        if (!phone.matches("1\\d{10}")) throw new Req.Invalid("请输入正确的手机号");
        return phone;
    }
}
