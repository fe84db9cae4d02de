/*
 * Part of the server stand-in (see AppServer): the paths of area 17, settings & profile (avatar,
 * nickname, sex and birthday; the store's delivery addresses and their change requests; consignees;
 * feedback; the help centre).
 *
 * Tables: uploads (as index/upload keeps them: a new avatar file becomes upload_<id>);
 * store_addresses {store_id, province, city, area, address, status 1 in review /
 * 2 approved / 3 refused, flag 1 = default, reasons, pic, province_id, city_id, area_id};
 * consignees {user_id, name, phone, flag 1 default / 2 not}; upload_materials {type 1 public-account
 * voucher / 2 address change, name, examples, upload_price (image names)}; feedback_types {title};
 * feedbacks {user_id, ftype, content, phone, time}; help_items {question, image}. Region ids are
 * looked up in the regions table {id, name} (index/region), when there is one.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // A new avatar: the uploaded picture (field avatar, or any file), or a picture already
        // uploaded (avatar = its URL or name).
        server.add("user_info/setAvatar", req -> {
            JsonObject a = req.user();
            String name;
            if (!req.files.isEmpty()) {
                byte[] pic = req.files.containsKey("avatar") ? req.files.get("avatar") : req.files.values().iterator().next();
                name = saveUpload(st, a, pic);
            } else {
                name = imageName(server, req.need("avatar", "请选择头像"));
            }
            a.addProperty("image", name);
            return Json.ok("头像修改成功");
        });
        // One profile field: sex 1/2, birth "month,day", email, age.
        server.add("user_info/setInfo", req -> {
            JsonObject a = req.user();
            String value = req.p("value").trim();
            switch (req.need("field", "参数错误")) {
                case "sex":
                    if (!value.equals("1") && !value.equals("2")) throw new Req.Invalid("请选择性别");
                    a.addProperty("sex", value);
                    break;
                case "birth":
                    String[] md = value.split(",");
                    try {
                        MonthDay d = MonthDay.of(Integer.parseInt(md[0].trim()), Integer.parseInt(md[1].trim()));
                        a.addProperty("birth_month", String.valueOf(d.getMonthValue()));
                        a.addProperty("birth_day", String.valueOf(d.getDayOfMonth()));
                    } catch (RuntimeException e) {
                        throw new Req.Invalid("请选择正确的生日");
                    }
                    break;
                case "email":
                    if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.Invalid("请输入正确的邮箱");
                    a.addProperty("email", value);
                    break;
                case "age":
                    if (!value.matches("\\d{1,3}")) throw new Req.Invalid("请输入正确的年龄");
                    a.addProperty("age", value);
                    break;
                default:
                    throw new Req.Invalid("不支持修改该项");
            }
            return Json.ok("修改成功");
        });
        // The nickname (personal page and the live room's name dialog).
        server.add("per_info/nick_update", req -> {
            JsonObject a = req.user();
            String nick = req.need("nick_name", "请输入昵称").trim();
            if (nick.length() > 16) throw new Req.Invalid("昵称最多16个字");
            a.addProperty("nick_name", nick);
            return Json.ok("昵称修改成功");
        });

        // StoreAddressListResult: the caller's store's delivery addresses, default first, 10 a page.
        server.add("register_settings/storeaddress", req -> {
            JsonObject store = StartRoutes.store(st, req.user());
            List<JsonObject> rows = st.where("store_addresses", "store_id", Json.s(store, "id"));
            rows.sort((x, y) -> Integer.compare(Json.i(x, "flag") == 1 ? 0 : 1, Json.i(y, "flag") == 1 ? 0 : 1));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject r : rows) items.add(storeAddress(r));
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // A request to add (no id) or change (id) a delivery address, with the change papers
        // (pic, from index/upload): the address waits for review (status 1).
        server.add("register_settings/storeaddress_create", req -> {
            JsonObject store = StartRoutes.store(st, req.user());
            String provinceId = req.need("province_id", "请选择所在地区");
            String cityId = req.need("city_id", "请选择所在地区");
            String areaId = req.need("area_id", "请选择所在地区");
            String address = req.need("address", "请输入详细地址").trim();
            String pic = req.need("pic", "请上传变更手续");
            JsonObject row;
            if (req.p("id").isEmpty()) {
                row = st.insert("store_addresses", Json.obj("store_id", Json.i(store, "id"), "flag", 2));
            } else {
                row = st.byId("store_addresses", req.p("id"));
                if (row == null || !Json.s(row, "store_id").equals(Json.s(store, "id"))) throw new Req.Invalid("地址不存在");
                if (Json.i(row, "status") == 1) throw new Req.Invalid("该地址正在审核中");
            }
            Json.put(row, "province_id", provinceId);
            Json.put(row, "city_id", cityId);
            Json.put(row, "area_id", areaId);
            Json.put(row, "province", region(st, provinceId));
            Json.put(row, "city", region(st, cityId));
            Json.put(row, "area", region(st, areaId));
            Json.put(row, "address", address);
            Json.put(row, "pic", imageName(server, pic));
            Json.put(row, "status", 1);
            Json.put(row, "reasons", "");
            return Json.ok("提交成功，等待审核");
        });
        // PublicUploadResult: what a paper upload of the type asks for (its name, the example
        // picture and the empty-form picture).
        server.add("register_settings/add_gdg_pic", req -> {
            req.user();
            String type = req.p("type").isEmpty() ? "1" : req.p("type");
            for (JsonObject m : st.where("upload_materials", "type", type)) {
                return Json.ok(Json.obj("name", Json.s(m, "name"),
                        "examples", StartRoutes.image(server, Json.s(m, "examples")),
                        "upload_price", StartRoutes.image(server, Json.s(m, "upload_price"))));
            }
            throw new Req.Invalid("参数错误");
        });

        // NewAddressInfoListResult: the caller's consignees, the default first, 10 a page.
        server.add("register_settings/consignee", req -> {
            String uid = Json.s(req.user(), "id");
            List<JsonObject> rows = st.where("consignees", "user_id", uid);
            rows.sort((x, y) -> Integer.compare(Json.i(x, "flag") == 1 ? 0 : 1, Json.i(y, "flag") == 1 ? 0 : 1));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : rows) {
                items.add(Json.obj("id", Json.s(c, "id"), "name", Json.s(c, "name"), "phone", Json.s(c, "phone"),
                        "flag", Json.i(c, "flag") == 1 ? 1 : 2));
            }
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // Adds (no id) or changes (id) a consignee; flag 1 makes it the only default.
        server.add("register_settings/consignee_create", req -> {
            String uid = Json.s(req.user(), "id");
            String name = req.need("name", "请输入收货人姓名").trim();
            String phone = req.need("phone", "请输入收货人手机号").trim();
            if (!phone.matches("1\\d{10}")) throw new Req.Invalid("请输入正确的手机号");
            int flag = req.i("flag", 2) == 1 ? 1 : 2;
            JsonObject row;
            if (req.p("id").isEmpty()) {
                row = st.insert("consignees", Json.obj("user_id", Json.i(req.user(), "id")));
            } else {
                row = st.byId("consignees", req.p("id"));
                if (row == null || !Json.s(row, "user_id").equals(uid)) throw new Req.Invalid("收货人不存在");
            }
            if (flag == 1) st.where("consignees", "user_id", uid).forEach(c -> c.addProperty("flag", 2));
            Json.put(row, "name", name);
            Json.put(row, "phone", phone);
            Json.put(row, "flag", flag);
            JsonObject o = Json.ok(Json.obj("id", Json.s(row, "id")));
            o.addProperty("message", req.p("id").isEmpty() ? "添加成功" : "修改成功");
            return o;
        });
        server.add("register_settings/consignee_delete", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject row = st.byId("consignees", req.need("id", "收货人不存在"));
            if (row == null || !Json.s(row, "user_id").equals(uid)) throw new Req.Invalid("收货人不存在");
            st.remove("consignees", Json.s(row, "id"));
            return Json.ok("删除成功");
        });

        // FeedbackTypeResult and the feedback itself (ftype, content, phone = contact).
        server.add("Feedback/type", req -> Json.ok(Json.map(st.all("feedback_types"),
                t -> Json.obj("id", Json.s(t, "id"), "title", Json.s(t, "title")))));
        server.add("Feedback/set", req -> {
            JsonObject a = req.user();
            JsonObject type = st.byId("feedback_types", req.need("ftype", "请选择反馈类型"));
            if (type == null) throw new Req.Invalid("请选择反馈类型");
            String content = req.need("content", "请输入反馈内容").trim();
            if (content.length() > 500) throw new Req.Invalid("反馈内容最多500字");
            String phone = req.need("phone", "请输入联系方式").trim();
            st.insert("feedbacks", Json.obj("user_id", Json.i(a, "id"), "ftype", Json.i(type, "id"),
                    "content", content, "phone", phone, "time", MessageRoutes.now()));
            return Json.ok("提交成功，感谢您的反馈");
        });
        // HelpCenterBean: the help questions with their pictures.
        server.add("Settings/help", req -> Json.ok(Json.map(st.all("help_items"), h -> Json.obj("id", Json.s(h, "id"),
                "question", Json.s(h, "question"), "cover", StartRoutes.image(server, Json.s(h, "image"))))));
    }

    private static JsonObject storeAddress(JsonObject r) {
        return Json.obj("id", Json.s(r, "id"), "status", Json.i(r, "status"), "province", Json.s(r, "province"),
                "city", Json.s(r, "city"), "area", Json.s(r, "area"), "address", Json.s(r, "address"),
                "is_default", Json.i(r, "flag") == 1, "flag", Json.i(r, "flag"), "reasons", Json.s(r, "reasons"));
    }

    /** A region's name from its id (regions table), else the id as sent. */
    private static String region(State st, String id) {
        JsonObject r = st.byId("regions", id);
        return r == null ? id : Json.s(r, "name");
    }

    /** The picture name behind one of this server's image URLs (else the text as sent). */
    static String imageName(AppServer server, String urlOrName) {
        String prefix = server.url() + "/img/";
        String s = urlOrName.trim();
        if (s.startsWith(prefix)) s = s.substring(prefix.length());
        return s.endsWith(".png") ? s.substring(0, s.length() - 4) : s;
    }

    /**
     * Keeps a received picture as index/upload does (uploads row, served as upload_<id>) and
     * returns its name; refuses an empty file or one that is not a picture.
     */
    static String saveUpload(State st, JsonObject account, byte[] b) {
        if (b == null || b.length == 0) throw new Req.Invalid("请选择图片");
        String type = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' ? "image/png"
                : b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? "image/jpeg"
                : b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' ? "image/gif" : null;
        if (type == null) throw new Req.Invalid("只能上传图片文件");
        JsonObject u = st.insert("uploads", Json.obj("user_id", Json.s(account, "id"), "type", type, "size", b.length,
                "data", Base64.getEncoder().encodeToString(b), "create_time", MessageRoutes.now()));
        return "upload_" + Json.s(u, "id");
    }
}
