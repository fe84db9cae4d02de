/*
 * Part of the server stand-in (see AppServer): the paths of area 1, start & account: register,
 * passwords, phone, pay password, deleting the account, the staff-client and WeChat logins (with
 * WeChat's own sns/ paths), the store certification wizard and its review, qualifications and
 * their change applications, uploads, regions, and a person's stores (switch, add new, add old).
 *
 * A person is a phone: all its accounts (one per store) share the password; account_links
 * {phone_a, phone_b} join another person's stores (add old store). Fields added to accounts:
 * pay_password (6 digits, "" unset), invite_code; to stores: reg_identity 1..4 (store type),
 * goods_new_type_id, invite_code, form {field: value} (the wizard's values, images as names),
 * refuse_fields {field: reason} (with status 3).
 * Tables (seed-account.json): regions {parent_id, name}; goods_new_types {title}; reg_fields {kind
 * licence / licence2 / invoice / billing / contact, identities "1,2", field, name, type image /
 * text / select, verification 2 required / 1 optional, select_value, example}; bind_settings
 * {field, value}; salesmen {invite_code, name, phone}; aptitude_changes {store_id, user_id, field,
 * name, image, status 1 pending / 2 approved / 3 refused / 4 withdrawn, refuse, create_time};
 * uploads {user_id, type, size, data (base64)}; password_resets {phone, time}; wx_users {openid,
 * unionid, nickname, sex, province, city, image, account_id}; wx_codes {code, openid};
 * wx_tokens {access_token, refresh_token, openid, expires}.
 * Certification: the wizard's final step moves a store to status 1 (in review) and it stays
 * there; a test may set stores.status / status_true to approve or refuse it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // ---- register, passwords, phone, pay password, delete ----
        server.add("auth/reg_s", req -> {
            String phone = phone(req);
            if (!st.where("accounts", "phone", phone).isEmpty()) throw new Req.Invalid("该手机号已注册");
            String password = password(req.p("password"));
            takeCode(st, phone, req.need("code", "请输入验证码"), "reg");
            JsonObject store = st.insert("stores", Json.obj("shop_name", "", "status", "0", "status_true", 0,
                    "refuse", new JsonArray(), "username", "", "fa_name", "", "fa_tel", "", "shop_tel", "",
                    "province", "", "city", "", "area", "", "address", "", "tax_number", "", "band", "",
                    "band_number", "", "client_id", "", "zizhi", 0, "reg_identity", 1, "form", new JsonObject()));
            JsonObject a = newAccount(st, phone, password, store);
            a.addProperty("invite_code", req.p("invite_code"));
            JsonObject o = Json.ok(Json.obj("user_id", Json.s(a, "id"), "phone", phone, "status", "0"));
            o.addProperty("message", "注册成功");
            o.addProperty("token", Json.s(a, "token"));
            return o;
        });
        // Forgot password: the code first (a reset is then allowed for CODE_LIFE), then the new one.
        server.add("password/forgot_code", req -> {
            String phone = registered(st, req);
            takeCode(st, phone, req.need("code", "请输入验证码"), "seek");
            st.all("password_resets").removeIf(r -> Json.s(r, "phone").equals(phone));
            st.insert("password_resets", Json.obj("phone", phone, "time", now()));
            return Json.ok("验证码正确");
        });
        server.add("password/forgot", req -> {
            String phone = registered(st, req);
            String password = password(req.p("password"));
            boolean allowed = st.all("password_resets").removeIf(r -> Json.s(r, "phone").equals(phone)
                    && now() - (long) Json.d(r, "time") <= StartRoutes.CODE_LIFE);
            if (!allowed) throw new Req.Invalid("请先验证手机号");
            setPassword(st, phone, password);
            return Json.ok("密码重置成功，请重新登录");
        });
        server.add("auth/seek", req -> {
            String phone = registered(st, req);
            String password = password(req.p("password"));
            takeCode(st, phone, req.need("code", "请输入验证码"), "seek");
            setPassword(st, phone, password);
            return Json.ok("密码重置成功，请重新登录");
        });
        server.add("auth/mod_s", req -> {
            JsonObject a = req.user();
            if (!Json.s(a, "password").equals(req.p("passwordOld"))) throw new Req.Invalid("原密码错误");
            String password = password(req.p("password"));
            if (password.equals(req.p("passwordOld"))) throw new Req.Invalid("新密码不能与原密码相同");
            setPassword(st, Json.s(a, "phone"), password);
            return Json.ok("密码修改成功，请重新登录");
        });
        server.add("auth/change", req -> {
            JsonObject a = req.user();
            String old = Json.s(a, "phone");
            if (!old.equals(req.p("phone").trim())) throw new Req.Invalid("原手机号与当前账号不符");
            String phoneNew = req.need("phoneNew", "请输入新手机号").trim();
            if (!phoneNew.matches("1\\d{10}")) throw new Req.Invalid("请输入正确的手机号");
            if (!st.where("accounts", "phone", phoneNew).isEmpty()) throw new Req.Invalid("新手机号已注册");
            takeCode(st, old, req.need("code", "请输入原手机号验证码"), "change");
            takeCode(st, phoneNew, req.need("codeNew", "请输入新手机号验证码"), "changeNew");
            for (JsonObject x : st.where("accounts", "phone", old)) {
                x.addProperty("phone", phoneNew);
                x.addProperty("token", token());
            }
            for (JsonObject l : st.all("account_links")) {
                for (String k : new String[]{"phone_a", "phone_b"}) {
                    if (Json.s(l, k).equals(old)) l.addProperty(k, phoneNew);
                }
            }
            return Json.ok("手机号修改成功，请重新登录");
        });
        server.add("wallet/setPayPasswords", req -> {
            JsonObject a = req.user();
            if (!Json.s(a, "phone").equals(req.p("phone").trim())) throw new Req.Invalid("手机号与当前账号不符");
            String pay = req.need("payPassword", "请输入支付密码").trim();
            if (!pay.matches("\\d{6}")) throw new Req.Invalid("支付密码为6位数字");
            if (!pay.equals(req.p("rePassword").trim())) throw new Req.Invalid("两次输入的密码不一致");
            takeCode(st, Json.s(a, "phone"), req.need("code", "请输入验证码"), "paySeek");
            a.addProperty("pay_password", pay);
            return Json.ok("支付密码设置成功");
        });
        // Deleting the account: refused while it has orders still under way.
        server.add("auth/cancle", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            if (!st.find("orders", o -> Json.s(o, "user_id").equals(uid) && Json.i(o, "state") >= 1
                    && Json.i(o, "state") <= 4).isEmpty()) {
                throw new Req.Invalid("您还有未完成的订单，暂不能注销账号");
            }
            a.addProperty("cancel", 1);
            a.addProperty("token", token());
            return Json.ok("账号已注销");
        });

        // ---- other logins ----
        // The staff app opens the app for one of its customers: an account whose store has a client number.
        server.add("auth/login_client", req -> {
            JsonObject a = st.byId("accounts", req.need("id", "缺少客户信息"));
            if (a == null || Json.i(a, "cancel") == 1) throw new Req.Invalid("客户账号不存在");
            if (Json.s(StartRoutes.store(st, a), "client_id").isEmpty()) throw new Req.Invalid("该客户尚未建档，无法代登录");
            if (Json.s(a, "token").isEmpty()) a.addProperty("token", token());
            return session(st, a, false);
        });
        // WeChat: a bound openid logs in; an unbound one answers id "0" (the app then asks to bind).
        server.add("auth/WeChat", req -> {
            JsonObject w = wxUser(st, req.need("open_id", "微信授权失败"));
            JsonObject a = w == null ? null : st.byId("accounts", Json.s(w, "account_id"));
            if (a == null || Json.i(a, "cancel") == 1) {
                JsonObject o = Json.ok(Json.obj("id", "0", "phone", "", "status", ""));
                o.addProperty("message", "请绑定手机号");
                return o;
            }
            return session(st, a, true);
        });
        server.add("auth/WeChatAdd", req -> {
            String openid = req.need("open_id", "微信授权失败");
            JsonObject w = wxUser(st, openid);
            boolean tokenOk = !st.find("wx_tokens", t -> Json.s(t, "openid").equals(openid)
                    && Json.s(t, "access_token").equals(req.p("token")) && Json.d(t, "expires") > now()).isEmpty();
            if (w == null || !tokenOk) throw new Req.Invalid("微信授权已失效，请重新授权");
            String phone = phone(req);
            takeCode(st, phone, req.need("code", "请输入验证码"), "bind");
            String password = req.need("password", "请输入密码");
            JsonObject a = null;
            for (JsonObject x : st.where("accounts", "phone", phone)) {
                if (Json.i(x, "cancel") == 0) {
                    a = x;
                    break;
                }
            }
            if (a == null) {
                JsonObject store = st.insert("stores", Json.obj("shop_name", "", "status", "0", "status_true", 0,
                        "refuse", new JsonArray(), "province", "", "city", "", "area", "", "address", "",
                        "client_id", "", "reg_identity", 1, "form", new JsonObject()));
                a = newAccount(st, phone, password(password), store);
            } else if (!Json.s(a, "password").equals(password)) {
                throw new Req.Invalid("密码错误");
            }
            w.addProperty("account_id", Json.s(a, "id"));
            a.addProperty("token", token());
            JsonObject o = Json.ok(Json.obj("user_id", Json.s(a, "id"), "phone", phone,
                    "status", Json.s(StartRoutes.store(st, a), "status")));
            o.addProperty("message", "绑定成功");
            o.addProperty("token", Json.s(a, "token"));
            return o;
        });
        // WeChat's own sign-in paths (sns/…): code → access token → user info.
        server.add("oauth2/access_token", req -> {
            // This only checks that appid is present, and it never reads secret. WeChat also
            // rejects an unknown appid or a wrong secret.
            if (req.p("appid").isEmpty()) return wxError(40013, "invalid appid");
            if (!"authorization_code".equals(req.p("grant_type"))) return wxError(40002, "invalid grant_type");
            // A code here is single use, as at WeChat, but it never lapses. WeChat's codes also
            // expire after five minutes unused.
            List<JsonObject> codes = st.where("wx_codes", "code", req.p("code"));
            if (codes.isEmpty() || req.p("code").isEmpty()) return wxError(40029, "invalid code");
            String openid = Json.s(codes.get(0), "openid");
            st.remove("wx_codes", Json.s(codes.get(0), "id"));
            JsonObject t = st.insert("wx_tokens", Json.obj("access_token", token(), "refresh_token", token(),
                    "openid", openid, "expires", now() + 7200));
            return wxToken(st, t);
        });
        server.add("oauth2/refresh_token", req -> {
            // Refresh tokens here never expire, and appid and grant_type are not read. WeChat's
            // refresh tokens last 30 days, and the call needs appid and grant_type=refresh_token.
            List<JsonObject> ts = st.where("wx_tokens", "refresh_token", req.p("refresh_token"));
            if (ts.isEmpty() || req.p("refresh_token").isEmpty()) return wxError(40030, "invalid refresh_token");
            JsonObject t = ts.get(0);
            t.addProperty("access_token", token());
            t.addProperty("expires", now() + 7200);
            return wxToken(st, t);
        });
        server.add("userinfo", req -> {
            JsonObject err = wxCheck(st, req);
            if (err != null) return err;
            JsonObject w = wxUser(st, req.p("openid"));
            // country is fixed to 中国 here, where WeChat returns the user's own country.
            return Json.obj("openid", Json.s(w, "openid"), "nickname", Json.s(w, "nickname"), "sex", Json.i(w, "sex"),
                    "province", Json.s(w, "province"), "city", Json.s(w, "city"), "country", "中国",
                    "headimgurl", StartRoutes.image(server, Json.s(w, "image")), "privilege", new JsonArray(),
                    "unionid", Json.s(w, "unionid"));
        });
        server.add("auth", req -> {
            JsonObject err = wxCheck(st, req);
            return err != null ? err : wxError(0, "ok");
        });

        // ---- uploads and regions ----
        server.add("index/upload", req -> {
            JsonObject a = req.user();
            byte[] file = req.files.get("file");
            if (file == null && !req.files.isEmpty()) file = req.files.values().iterator().next();
            if (file == null || file.length == 0) throw new Req.Invalid("请选择要上传的图片");
            String type = imageType(file);
            if (type == null) throw new Req.Invalid("只能上传图片文件");
            if (file.length > 10 * 1024 * 1024) throw new Req.Invalid("图片不能超过10M");
            JsonObject u = st.insert("uploads", Json.obj("user_id", Json.s(a, "id"), "type", type, "size", file.length,
                    "data", Base64.getEncoder().encodeToString(file), "create_time", time()));
            JsonObject o = Json.ok(Json.obj());
            o.addProperty("message", "上传成功");
            o.addProperty("data", server.image("upload_" + Json.s(u, "id")));
            return o;
        });
        server.add("index/region", req -> {
            String parent = req.p("parent_id").isEmpty() ? "0" : req.p("parent_id");
            return Json.ok(Json.map(st.where("regions", "parent_id", parent),
                    r -> Json.obj("id", Json.s(r, "id"), "name", Json.s(r, "name"))));
        });

        // ---- certification wizard ----
        // Whether a field of the wizard is required: s4 = the invite (marketing) code.
        server.add("binsetting/s", req -> {
            target(st, req);
            String field = req.p("field").isEmpty() ? "s4" : req.p("field");
            List<JsonObject> rows = st.where("bind_settings", "field", field);
            JsonObject o = Json.ok(Json.obj());
            o.addProperty("data", rows.isEmpty() ? 0 : Json.i(rows.get(0), "value"));
            return o;
        });
        server.add("register_settings/goods_new_type", req -> {
            target(st, req);
            return Json.ok(Json.map(st.all("goods_new_types"), t -> Json.obj("id", Json.s(t, "id"), "title", Json.s(t, "title"))));
        });
        server.add("register_settings/displayinfo", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            int identity = identity(s);
            String p = regionId(st, Json.s(s, "province"), "0");
            String c = regionId(st, Json.s(s, "city"), p);
            return Json.ok(Json.obj("id", Json.s(s, "id"), "province", Json.s(s, "province"), "city", Json.s(s, "city"),
                    "area", Json.s(s, "area"), "province_id", p, "city_id", c,
                    "area_id", regionId(st, Json.s(s, "area"), c), "identity", String.valueOf(identity),
                    "identitys", identity, "shop_name", Json.s(s, "shop_name"), "fa_name", Json.s(s, "fa_name"),
                    "fa_tel", Json.s(s, "fa_tel"), "address", Json.s(s, "address"), "address_detail", "",
                    "invite_code", Json.s(s, "invite_code"), "goods_new_type_id", Json.s(s, "goods_new_type_id")));
        });
        // Step 1: name, store type, region, business kinds and the invite code.
        server.add("register_settings/set_s", req -> {
            JsonObject s = editable(StartRoutes.store(st, target(st, req)));
            String name = req.need("shop_name", "请输入店铺名称").trim();
            int identity = req.i("identity", 0);
            if (identity < 1 || identity > 4) throw new Req.Invalid("请选择店铺类型");
            JsonObject[] region = region(st, req.p("province_id"), req.p("city_id"), req.p("area_id"));
            if (region == null) throw new Req.Invalid("请选择所在地区");
            String kinds = req.p("goods_new_type_id").trim();
            if (kinds.isEmpty()) throw new Req.Invalid("请选择经营种类");
            for (String k : kinds.split(",")) {
                if (st.byId("goods_new_types", k.trim()) == null) throw new Req.Invalid("经营种类不存在");
            }
            String invite = req.p("invite_code").trim();
            List<JsonObject> codes = st.where("bind_settings", "field", "s4");
            if (invite.isEmpty() && !codes.isEmpty() && Json.i(codes.get(0), "value") == 1) throw new Req.Invalid("请输入营销码");
            JsonObject salesman = null;
            if (!invite.isEmpty()) {
                List<JsonObject> sm = st.where("salesmen", "invite_code", invite);
                if (sm.isEmpty()) throw new Req.Invalid("营销码不存在，请核对后重新输入");
                salesman = sm.get(0);
            }
            s.addProperty("shop_name", name);
            s.addProperty("reg_identity", identity);
            s.addProperty("province", Json.s(region[0], "name"));
            s.addProperty("city", Json.s(region[1], "name"));
            s.addProperty("area", Json.s(region[2], "name"));
            s.addProperty("goods_new_type_id", kinds);
            s.addProperty("invite_code", invite);
            JsonObject o = Json.ok("保存成功");
            o.addProperty("identity", identity);
            o.addProperty("msg", salesman == null ? "" : "您的营销码已绑定业务员" + Json.s(salesman, "name")
                    + "，可等待业务员协助完成临时审核，也可继续完善资质认证");
            o.addProperty("client_phone", salesman == null ? "" : Json.s(salesman, "phone"));
            return o;
        });
        // The rows of one step (identity 1/2: 2 licences, 3 more licences, 4 invoice, 5 contact;
        // identity 3/4: 2 licences, 3 invoice, 4 contact), with the values saved so far.
        server.add("register_settings/info_s", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            int identity = req.i("identity", 0) >= 1 && req.i("identity", 0) <= 4 ? req.i("identity", 0) : identity(s);
            String kind = kind(identity, req.i("step", 2));
            if (kind.isEmpty()) throw new Req.Invalid("认证步骤不存在");
            return Json.ok(rows(server, s, fields(st, kind, identity), false));
        });
        server.add("register_settings/billing", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            return Json.ok(rows(server, s, fields(st, "billing", identity(s)), false));
        });
        // Steps 2 to the last (raw OkHttp, uid only): saves the step's values; submit=1 on the last
        // step checks that everything required is there and puts the store in review.
        server.add("register_settings/set2_s", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            int identity = identity(s);
            int step = req.i("step", 0);
            String kind = kind(identity, step);
            if (kind.isEmpty()) throw new Req.Invalid("认证步骤不存在");
            boolean submit = "1".equals(req.p("submit"));
            if (Json.s(s, "status").equals("1")) {
                JsonObject o = Json.fail("资料已提交，请耐心等待平台审核");
                o.addProperty("step", step);
                return o;
            }
            editable(s);
            List<JsonObject> defs = new ArrayList<>(fields(st, kind, identity));
            if (kind.equals("invoice")) defs.addAll(fields(st, "billing", identity));
            JsonObject form = form(s);
            for (JsonObject f : defs) {
                String field = Json.s(f, "field");
                if (req.params.containsKey(field)) form.addProperty(field, toName(server, req.p(field).trim()));
            }
            JsonObject o;
            if (submit && step == lastStep(identity)) {
                for (String k : new String[]{"licence", "licence2", "invoice", "billing", "contact"}) {
                    if (k.equals("licence2") && identity > 2) continue;
                    if (k.equals("billing") && Json.s(form, "invoice_type").contains("普通")) continue;
                    for (JsonObject f : fields(st, k, identity)) {
                        if (Json.i(f, "verification") == 2 && Json.s(form, Json.s(f, "field")).isEmpty()) {
                            o = Json.fail((Json.s(f, "type").equals("image") ? "请上传" : "请填写") + Json.s(f, "name"));
                            o.addProperty("step", step);
                            return o;
                        }
                    }
                }
                if (Json.s(s, "shop_name").isEmpty()) throw new Req.Invalid("请先填写店铺基本信息");
                toReview(st, s);
                o = Json.ok("提交成功，请等待平台审核");
                o.addProperty("step", step + 1);
            } else {
                o = Json.ok("保存成功");
                o.addProperty("step", step + 1);
            }
            return o;
        });

        // ---- review: refusal details and resubmitting ----
        server.add("examine/refuse", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            if (!Json.s(s, "status").equals("3")) throw new Req.Invalid("当前没有被驳回的认证信息");
            JsonObject reasons = s.has("refuse_fields") && s.get("refuse_fields").isJsonObject()
                    ? s.getAsJsonObject("refuse_fields") : new JsonObject();
            JsonArray success = new JsonArray();
            JsonArray refuse = new JsonArray();
            for (JsonElement e : examineRows(server, s)) {
                JsonObject row = e.getAsJsonObject();
                String reason = Json.s(reasons, Json.s(row, "field"));
                row.addProperty("reason", reason);
                (reason.isEmpty() ? success : refuse).add(row);
            }
            String p = regionId(st, Json.s(s, "province"), "0");
            String c = regionId(st, Json.s(s, "city"), p);
            return Json.ok(Json.obj("type", reasons.size() == 0 ? 1 : 2, "province_id", p, "city_id", c,
                    "area_id", regionId(st, Json.s(s, "area"), c), "success", success, "refuse", refuse));
        });
        server.add("examine/save", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            if (!Json.s(s, "status").equals("3")) throw new Req.Invalid("当前没有被驳回的认证信息");
            JsonObject form = form(s);
            JsonObject reasons = s.has("refuse_fields") && s.get("refuse_fields").isJsonObject()
                    ? s.getAsJsonObject("refuse_fields") : new JsonObject();
            for (Map.Entry<String, JsonElement> r : reasons.entrySet()) {
                String field = r.getKey();
                String now = field.equals("shop_name") ? Json.s(s, "shop_name") : Json.s(form, field);
                String sent = toName(server, req.p(field).trim());
                if (sent.isEmpty() || sent.equals(now)) {
                    throw new Req.Invalid("请修改被驳回的内容：" + fieldName(st, field));
                }
            }
            JsonObject[] region = region(st, req.p("province_id"), req.p("city_id"), req.p("area_id"));
            if (region == null && !req.p("city_id").isEmpty()) {
                JsonObject city = st.byId("regions", req.p("city_id"));
                if (city != null) region = region(st, Json.s(city, "parent_id"), req.p("city_id"), req.p("area_id"));
            }
            if (region != null) {
                s.addProperty("province", Json.s(region[0], "name"));
                s.addProperty("city", Json.s(region[1], "name"));
                s.addProperty("area", Json.s(region[2], "name"));
            }
            if (!req.p("shop_name").trim().isEmpty()) s.addProperty("shop_name", req.p("shop_name").trim());
            for (JsonObject f : st.all("reg_fields")) {
                String field = Json.s(f, "field");
                if (req.params.containsKey(field)) form.addProperty(field, toName(server, req.p(field).trim()));
            }
            toReview(st, s);
            return Json.ok("提交成功，请等待平台审核");
        });

        // ---- qualifications: renewing, per store, change applications ----
        // Renewing expiring licences (raw OkHttp): each changed picture becomes a change application.
        server.add("register_settings/update_qualifications", req -> {
            JsonObject a = target(st, req);
            JsonObject s = StartRoutes.store(st, a);
            int made = 0;
            for (JsonObject q : st.where("qualifications", "store_id", Json.s(s, "id"))) {
                String sent = toName(server, req.p(Json.s(q, "field")).trim());
                if (!sent.isEmpty() && !sent.equals(Json.s(q, "image"))) {
                    change(st, a, s, Json.s(q, "field"), Json.s(q, "name"), sent);
                    made++;
                }
            }
            if (made == 0) throw new Req.Invalid("请上传新的资质图片");
            return Json.ok("提交成功，请等待审核");
        });
        // The person's stores, for the qualification screens.
        server.add("register_settings/account", req -> {
            JsonObject caller = req.user();
            JsonArray list = new JsonArray();
            for (JsonObject a : group(st, caller)) list.add(storeItem(server, a));
            return Json.ok(Json.obj("popup_switch", 0, "data", list));
        });
        server.add("register_settings/aptitude", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            JsonArray res = new JsonArray();
            LocalDate today = LocalDate.now();
            for (JsonObject q : st.where("qualifications", "store_id", Json.s(s, "id"))) {
                String field = Json.s(q, "field");
                JsonObject last = lastChange(st, s, field);
                LocalDateTime end = StartRoutes.time(Json.s(q, "end_time"));
                long days = end == null ? 0 : ChronoUnit.DAYS.between(today, end.toLocalDate());
                int status = last != null && Json.i(last, "status") == 1 ? 4
                        : last != null && Json.i(last, "status") == 3 ? 3
                        : end != null && days <= 30 ? 1 : 2;
                String pic = StartRoutes.image(server, Json.s(q, "image"));
                res.add(Json.obj("id", Json.s(q, "id"), "field", field, "name", Json.s(q, "name"),
                        "upload_price", "", "examples", example(server, st, field), "times", "", "value", pic,
                        "refuse", status == 3 ? Json.s(last, "refuse") : "", "picurl", pic,
                        "time", Json.s(q, "end_time"), "status", status, "verification", 2,
                        "end_time", end == null ? "" : String.valueOf(days), "endtime", Json.s(q, "end_time"),
                        "be_overdue", end == null ? 0 : days < 0 ? 2 : days <= 30 ? 1 : 0));
            }
            return Json.ok(Json.obj("res", res));
        });
        // Licences the store's type asks for that it has not uploaded yet.
        server.add("register_settings/aptitude_not", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            JsonArray out = new JsonArray();
            for (JsonObject f : licenceFields(st, identity(s))) {
                String field = Json.s(f, "field");
                if (qualification(st, s, field) == null && pending(st, s, field) == null) {
                    out.add(Json.obj("field", field, "name", Json.s(f, "name"),
                            "examples", StartRoutes.image(server, Json.s(f, "example"))));
                }
            }
            return Json.ok(out);
        });
        // A change application for one licence (raw OkHttp, user_id and field = picture).
        server.add("register_settings/aptitude_update", req -> {
            JsonObject a = target(st, req);
            JsonObject s = StartRoutes.store(st, a);
            int made = 0;
            for (JsonObject f : licenceFields(st, identity(s))) {
                String field = Json.s(f, "field");
                String sent = toName(server, req.p(field).trim());
                if (sent.isEmpty()) continue;
                if (pending(st, s, field) != null) throw new Req.Invalid(Json.s(f, "name") + "已在审核中");
                change(st, a, s, field, Json.s(f, "name"), sent);
                made++;
            }
            if (made == 0) throw new Req.Invalid("请上传资质图片");
            return Json.ok("提交成功，请等待审核");
        });
        server.add("register_settings/aptitude_qualifications", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            List<JsonObject> rows = st.where("aptitude_changes", "store_id", Json.s(s, "id"));
            rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")) != 0
                    ? Json.s(y, "create_time").compareTo(Json.s(x, "create_time")) : Json.i(y, "id") - Json.i(x, "id"));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : rows) {
                String pic = StartRoutes.image(server, Json.s(c, "image"));
                JsonObject value = new JsonObject();
                value.addProperty(Json.s(c, "field"), pic);
                JsonArray text = new JsonArray();
                text.add(Json.obj("picurl", pic, "title", Json.s(c, "name")));
                items.add(Json.obj("id", Json.s(c, "id"), "value", value, "value_text", text,
                        "status", Json.i(c, "status"), "refuse", Json.s(c, "refuse"), "create_time", Json.s(c, "create_time")));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        server.add("register_settings/aptitude_qualifications_update", req -> {
            JsonObject s = StartRoutes.store(st, target(st, req));
            JsonObject c = st.byId("aptitude_changes", req.need("id", "缺少申请编号"));
            if (c == null || !Json.s(c, "store_id").equals(Json.s(s, "id"))) throw new Req.Invalid("申请不存在");
            if (Json.i(c, "status") != 1) throw new Req.Invalid("该申请已处理，无法撤回");
            c.addProperty("status", 4);
            return Json.ok("已撤回资质修改申请");
        });

        // ---- a person's stores ----
        server.add("user_info/account", req -> {
            JsonObject caller = req.user();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject a : group(st, caller)) items.add(storeItem(server, a));
            return Json.ok(Json.obj("data", Json.page(items, req.i("page", 1), 10).get("data")));
        });
        // A new store for the same person (same phone and password), to be certified.
        server.add("user_info/add_account", req -> {
            JsonObject caller = req.user();
            String phone = Json.s(caller, "phone");
            if (!req.p("phone").trim().isEmpty() && !req.p("phone").trim().equals(phone)) {
                phone = phone(req);
                takeCode(st, phone, req.need("code", "请输入验证码"), "association");
            }
            for (JsonObject a : group(st, caller)) {
                JsonObject s = StartRoutes.store(st, a);
                if (Json.s(s, "status").equals("0") && Json.s(s, "shop_name").isEmpty()) {
                    throw new Req.Invalid("您有尚未认证的店铺，请先完成认证");
                }
            }
            JsonObject store = st.insert("stores", Json.obj("shop_name", "", "status", "0", "status_true", 0,
                    "refuse", new JsonArray(), "username", "", "fa_name", "", "fa_tel", "", "shop_tel", "",
                    "province", "", "city", "", "area", "", "address", "", "tax_number", "", "band", "",
                    "band_number", "", "client_id", "", "zizhi", 0, "reg_identity", 1, "form", new JsonObject()));
            JsonObject a = newAccount(st, phone, Json.s(caller, "password"), store);
            JsonObject o = Json.ok(Json.obj("user_id", Json.s(a, "id")));
            o.addProperty("message", "新店铺已创建，请完成认证");
            return o;
        });
        // Joins another registered phone's stores to this person's list (its SMS code proves it).
        server.add("user_info/add_old_account", req -> {
            JsonObject caller = req.user();
            String phone = phone(req);
            List<JsonObject> theirs = st.find("accounts", x -> Json.s(x, "phone").equals(phone) && Json.i(x, "cancel") == 0);
            if (theirs.isEmpty()) throw new Req.Invalid("该手机号未注册");
            for (JsonObject a : group(st, caller)) {
                if (Json.s(a, "phone").equals(phone)) throw new Req.Invalid("该店铺已在您的店铺列表中");
            }
            takeCode(st, phone, req.need("code", "请输入验证码"), "association");
            st.insert("account_links", Json.obj("phone_a", Json.s(caller, "phone"), "phone_b", phone));
            JsonObject o = Json.ok(Json.obj("user_id", Json.s(theirs.get(0), "id")));
            o.addProperty("message", "添加成功");
            return o;
        });
    }

    // ---- accounts and sessions ----

    private static JsonObject newAccount(State st, String phone, String password, JsonObject store) {
        return st.insert("accounts", Json.obj("phone", phone, "password", password, "token", token(),
                "store_id", Json.i(store, "id"), "nick_name", "", "image", "", "identity", "1", "member_level", 0,
                "password_renew", 0, "renew_cancels", 3, "cancel", 0, "email", "", "sex", "", "age", "",
                "birth_month", "", "birth_day", "", "pay_password", "", "invite_code", ""));
    }

    /** A login answer (LoginBean): the account's token, new when asked. */
    private static JsonObject session(State st, JsonObject a, boolean fresh) {
        if (Json.i(a, "cancel") == 1) throw new Req.Invalid("该账号已注销");
        if (fresh) a.addProperty("token", token());
        JsonObject store = StartRoutes.store(st, a);
        JsonObject o = Json.ok(Json.obj("id", Json.s(a, "id"), "phone", Json.s(a, "phone"),
                "status", Json.s(store, "status"), "identity", Json.s(a, "identity"),
                "shop_name", Json.s(store, "shop_name"), "token", Json.s(a, "token")));
        o.addProperty("message", "登录成功");
        o.addProperty("token", Json.s(a, "token"));
        return o;
    }

    /** The person's login password: every account of the phone; old sessions end. */
    private static void setPassword(State st, String phone, String password) {
        for (JsonObject a : st.where("accounts", "phone", phone)) {
            a.addProperty("password", password);
            a.addProperty("password_renew", 0);
            a.addProperty("token", token());
        }
    }

    /** The person's accounts: the phone's, and those of phones joined by account_links. */
    static List<JsonObject> group(State st, JsonObject account) {
        Set<String> phones = new LinkedHashSet<>();
        phones.add(Json.s(account, "phone"));
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject l : st.all("account_links")) {
                String x = Json.s(l, "phone_a"), y = Json.s(l, "phone_b");
                if (phones.contains(x) && phones.add(y)) grew = true;
                if (phones.contains(y) && phones.add(x)) grew = true;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String p : phones) {
            out.addAll(st.find("accounts", a -> Json.s(a, "phone").equals(p) && Json.i(a, "cancel") == 0));
        }
        return out;
    }

    /**
     * The account a request is about: uid/user_id names it. A signed-in caller may name one of its
     * own stores; the raw OkHttp posts carry no token, only the id.
     */
    private static JsonObject target(State st, Req req) {
        String id = req.p("uid").isEmpty() ? req.p("user_id") : req.p("uid");
        if (!req.headers.getOrDefault("token", "").isEmpty()) {
            JsonObject caller = req.user();
            if (id.isEmpty() || id.equals(Json.s(caller, "id"))) return caller;
            for (JsonObject a : group(st, caller)) {
                if (Json.s(a, "id").equals(id)) return a;
            }
            throw new Req.Invalid("无权操作该店铺");
        }
        JsonObject a = id.isEmpty() ? null : st.byId("accounts", id);
        if (a == null || Json.i(a, "cancel") == 1) throw new Req.Invalid("用户不存在");
        return a;
    }

    /** One row of the store lists (SelectStoreItem). */
    private static JsonObject storeItem(AppServer server, JsonObject a) {
        State st = server.state();
        JsonObject s = StartRoutes.store(st, a);
        String uid = Json.s(a, "id");
        if (Json.s(a, "token").isEmpty()) a.addProperty("token", token());
        int level = Json.i(a, "member_level");
        boolean expired = false;
        for (JsonObject q : st.where("qualifications", "store_id", Json.s(s, "id"))) {
            LocalDateTime end = StartRoutes.time(Json.s(q, "end_time"));
            if (end != null && end.toLocalDate().isBefore(LocalDate.now())) expired = true;
        }
        int pendingChanges = st.find("aptitude_changes", c -> Json.s(c, "store_id").equals(Json.s(s, "id"))
                && Json.i(c, "status") == 1).size();
        return Json.obj("id", uid, "shop_name", Json.s(s, "shop_name").isEmpty() ? "未命名店铺" : Json.s(s, "shop_name"),
                "avatar", StartRoutes.image(server, Json.s(a, "image")),
                "member_picurl", level > 0 ? server.image("vip_frame_" + level) : "", "member_level", String.valueOf(level),
                "status", Json.s(s, "status"), "coin", Json.s(a, "points").isEmpty() ? "0" : Json.s(a, "points"),
                "account", Json.s(a, "balance").isEmpty() ? "0.00" : Json.s(a, "balance"),
                "indent_all", String.valueOf(st.where("orders", "user_id", uid).size()),
                "indent_2", orders(st, uid, 3), "indent_3", orders(st, uid, 4), "association", "",
                "token", Json.s(a, "token"), "tk", Json.s(a, "token"),
                "update_count", String.valueOf(pendingChanges), "aptitude_status", expired ? "2" : "1");
    }

    private static String orders(State st, String uid, int state) {
        return String.valueOf(st.find("orders", o -> Json.s(o, "user_id").equals(uid) && Json.i(o, "state") == state).size());
    }

    // ---- codes ----

    /** Checks the phone's last code (it must be of one of the types) and uses it up. */
    private static void takeCode(State st, String phone, String code, String... types) {
        List<JsonObject> codes = st.where("sms_codes", "phone", phone);
        boolean typeOk = false;
        if (!codes.isEmpty()) {
            String t = Json.s(codes.get(codes.size() - 1), "type");
            for (String x : types) typeOk |= x.equals(t);
        }
        if (!typeOk || !StartRoutes.takeCode(st, phone, code)) throw new Req.Invalid("验证码错误或已失效");
    }

    private static String phone(Req req) {
        String phone = req.need("phone", "请输入手机号").trim();
        if (!phone.matches("1\\d{10}")) throw new Req.Invalid("请输入正确的手机号");
        return phone;
    }

    private static String registered(State st, Req req) {
        String phone = phone(req);
        if (st.find("accounts", a -> Json.s(a, "phone").equals(phone) && Json.i(a, "cancel") == 0).isEmpty()) {
            throw new Req.Invalid("该手机号未注册");
        }
        return phone;
    }

    private static String password(String p) {
        String password = p == null ? "" : p.trim();
        if (password.isEmpty()) throw new Req.Invalid("请输入密码");
        if (password.length() < 6 || password.length() > 20) throw new Req.Invalid("请输入6-20位密码");
        return password;
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format(Locale.ROOT, "%02x", x));
        return t.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- WeChat ----

    private static JsonObject wxUser(State st, String openid) {
        List<JsonObject> w = st.where("wx_users", "openid", openid);
        return w.isEmpty() || openid.isEmpty() ? null : w.get(0);
    }

    private static JsonObject wxError(int code, String message) {
        return Json.obj("errcode", code, "errmsg", message);
    }

    private static JsonObject wxToken(State st, JsonObject t) {
        JsonObject w = wxUser(st, Json.s(t, "openid"));
        return Json.obj("access_token", Json.s(t, "access_token"), "expires_in", 7200,
                "refresh_token", Json.s(t, "refresh_token"), "openid", Json.s(t, "openid"),
                "scope", "snsapi_userinfo", "unionid", w == null ? "" : Json.s(w, "unionid"));
    }

    /** null when access_token is good for openid, else WeChat's error. */
    private static JsonObject wxCheck(State st, Req req) {
        List<JsonObject> ts = st.where("wx_tokens", "access_token", req.p("access_token"));
        if (ts.isEmpty() || req.p("access_token").isEmpty()) return wxError(40001, "invalid credential, access_token is invalid");
        if (Json.d(ts.get(0), "expires") <= now()) return wxError(42001, "access_token expired");
        if (!Json.s(ts.get(0), "openid").equals(req.p("openid"))) return wxError(40003, "invalid openid");
        return null;
    }

    // ---- the wizard's data ----

    private static int identity(JsonObject store) {
        int i = Json.i(store, "reg_identity");
        return i >= 1 && i <= 4 ? i : 1;
    }

    private static String kind(int identity, int step) {
        String[] kinds = identity <= 2
                ? new String[]{"", "", "licence", "licence2", "invoice", "contact"}
                : new String[]{"", "", "licence", "invoice", "contact"};
        return step >= 0 && step < kinds.length ? kinds[step] : "";
    }

    private static int lastStep(int identity) {
        return identity <= 2 ? 5 : 4;
    }

    private static List<JsonObject> fields(State st, String kind, int identity) {
        return st.find("reg_fields", f -> Json.s(f, "kind").equals(kind)
                && ("," + Json.s(f, "identities") + ",").contains("," + identity + ","));
    }

    private static List<JsonObject> licenceFields(State st, int identity) {
        List<JsonObject> out = new ArrayList<>(fields(st, "licence", identity));
        out.addAll(fields(st, "licence2", identity));
        return out;
    }

    private static String fieldName(State st, String field) {
        if (field.equals("shop_name")) return "店铺名称";
        for (JsonObject f : st.where("reg_fields", "field", field)) return Json.s(f, "name");
        return field;
    }

    private static String example(AppServer server, State st, String field) {
        for (JsonObject f : st.where("reg_fields", "field", field)) {
            return StartRoutes.image(server, Json.s(f, "example"));
        }
        return server.image("example_" + field);
    }

    static JsonObject form(JsonObject store) {
        if (!store.has("form") || !store.get("form").isJsonObject()) store.add("form", new JsonObject());
        return store.getAsJsonObject("form");
    }

    /** The store may still be filled in (nothing submitted, or refused). */
    private static JsonObject editable(JsonObject s) {
        switch (Json.s(s, "status")) {
            case "1": throw new Req.Invalid("资料审核中，请耐心等待");
            case "2": case "5": throw new Req.Invalid("店铺已认证，无需重复提交");
            case "4": throw new Req.Invalid("账号已被禁用");
            default: return s;
        }
    }

    /** Wizard rows (RegistUploadInfoItem / …Item3) with the store's values. */
    private static JsonArray rows(AppServer server, JsonObject s, List<JsonObject> defs, boolean withReason) {
        JsonObject form = form(s);
        JsonArray out = new JsonArray();
        for (JsonObject f : defs) {
            String field = Json.s(f, "field");
            String v = Json.s(form, field);
            if (Json.s(f, "type").equals("image")) v = toUrl(server, v);
            JsonObject row = Json.obj("id", Json.s(f, "id"), "field", field, "name", Json.s(f, "name"),
                    "type", Json.s(f, "type"),
                    "select_value", f.has("select_value") ? f.get("select_value").deepCopy() : new JsonArray(),
                    "upload_price", "", "examples", StartRoutes.image(server, Json.s(f, "example")),
                    "value", v, "verification", Json.i(f, "verification"));
            if (withReason) row.addProperty("reason", "");
            out.add(row);
        }
        return out;
    }

    /** All the store's rows for the refusal screen: name, region, licences, invoice, contact. */
    private static JsonArray examineRows(AppServer server, JsonObject s) {
        State st = server.state();
        int identity = identity(s);
        JsonArray out = new JsonArray();
        out.add(Json.obj("id", "shop_name", "field", "shop_name", "name", "店铺名称", "type", "text",
                "verification", 2, "value", Json.s(s, "shop_name"), "select_value", new JsonArray()));
        out.add(Json.obj("id", "area", "field", "area", "name", "所在地区", "type", "special", "verification", 2,
                "value", (Json.s(s, "province") + " " + Json.s(s, "city") + " " + Json.s(s, "area")).trim(),
                "select_value", new JsonArray()));
        List<JsonObject> defs = new ArrayList<>(licenceFields(st, identity));
        defs.addAll(fields(st, "invoice", identity));
        if (!Json.s(form(s), "invoice_type").contains("普通")) defs.addAll(fields(st, "billing", identity));
        defs.addAll(fields(st, "contact", identity));
        out.addAll(rows(server, s, defs, true));
        return out;
    }

    /** Submitted: in review; the values reach the store's own fields and its qualifications. */
    private static void toReview(State st, JsonObject s) {
        JsonObject form = form(s);
        s.addProperty("status", "1");
        s.addProperty("status_true", 1);
        s.add("refuse", new JsonArray());
        s.add("refuse_fields", new JsonObject());
        String[][] copy = {{"username", "username"}, {"shop_tel", "shop_tel"},
                {"tax_number", "billing_tax_number"}, {"band", "billing_bank"}, {"band_number", "billing_bank_account"}};
        for (String[] c : copy) {
            if (!Json.s(form, c[1]).isEmpty()) s.addProperty(c[0], Json.s(form, c[1]));
        }
        // The store's address is the street: the region's names in front are dropped.
        String street = Json.s(form, "address");
        for (String k : new String[]{"province", "city", "area"}) {
            if (!Json.s(s, k).isEmpty() && street.startsWith(Json.s(s, k))) street = street.substring(Json.s(s, k).length());
        }
        if (!street.isEmpty()) s.addProperty("address", street);
        for (JsonObject f : licenceFields(st, identity(s))) {
            String field = Json.s(f, "field");
            String image = Json.s(form, field);
            if (image.isEmpty()) continue;
            JsonObject q = qualification(st, s, field);
            if (q == null) {
                st.insert("qualifications", Json.obj("store_id", Json.i(s, "id"), "field", field,
                        "name", Json.s(f, "name"), "image", image, "end_time", "", "status", 1));
            } else {
                q.addProperty("image", image);
            }
        }
    }

    private static JsonObject qualification(State st, JsonObject s, String field) {
        for (JsonObject q : st.where("qualifications", "store_id", Json.s(s, "id"))) {
            if (Json.s(q, "field").equals(field)) return q;
        }
        return null;
    }

    private static JsonObject lastChange(State st, JsonObject s, String field) {
        JsonObject last = null;
        for (JsonObject c : st.where("aptitude_changes", "store_id", Json.s(s, "id"))) {
            if (Json.s(c, "field").equals(field) && Json.i(c, "status") != 4) last = c;
        }
        return last;
    }

    private static JsonObject pending(State st, JsonObject s, String field) {
        JsonObject last = lastChange(st, s, field);
        return last != null && Json.i(last, "status") == 1 ? last : null;
    }

    private static void change(State st, JsonObject a, JsonObject s, String field, String name, String image) {
        st.insert("aptitude_changes", Json.obj("store_id", Json.i(s, "id"), "user_id", Json.s(a, "id"),
                "field", field, "name", name, "image", image, "status", 1, "refuse", "", "create_time", time()));
    }

    // ---- regions and images ----

    /** Province, city and area rows when the three ids form one chain, else null. */
    private static JsonObject[] region(State st, String p, String c, String a) {
        JsonObject pr = st.byId("regions", p), ci = st.byId("regions", c), ar = st.byId("regions", a);
        if (pr == null || ci == null || ar == null || !Json.s(pr, "parent_id").equals("0")
                || !Json.s(ci, "parent_id").equals(p) || !Json.s(ar, "parent_id").equals(c)) {
            return null;
        }
        return new JsonObject[]{pr, ci, ar};
    }

    private static String regionId(State st, String name, String parent) {
        if (name.isEmpty()) return "";
        for (JsonObject r : st.where("regions", "name", name)) {
            if (Json.s(r, "parent_id").equals(parent)) return Json.s(r, "id");
        }
        return "";
    }

    /** A picture URL of this server as the name it was made from; other text as it is. */
    private static String toName(AppServer server, String v) {
        String prefix = server.url() + "/img/";
        return v.startsWith(prefix) && v.endsWith(".png") ? v.substring(prefix.length(), v.length() - 4) : v;
    }

    private static String toUrl(AppServer server, String v) {
        return v.isEmpty() || v.contains("://") ? v : server.image(v);
    }

    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return "image/bmp";
        return null;
    }

    /**
     * The bytes of an uploaded picture served at /img/upload_<id>.png (name as AppServer passes
     * it, with or without ".png"), or null for any other name.
     */
    static byte[] uploaded(State st, String name) {
        String n = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        if (!n.startsWith("upload_")) return null;
        JsonObject u = st.byId("uploads", n.substring(7));
        return u == null ? null : Base64.getDecoder().decode(Json.s(u, "data"));
    }
}
