/*
 * Part of the server stand-in (see AppServer): the paths of area 11: after-sale, logistics &
 * documents (refund detail and withdrawal, parcels and their tracking, reviews of an order, the
 * qualification-exchange records, the sellers' documents by email, the invoice by email and its PDF).
 *
 * Tables (seed-aftersale.json): refunds {indent_id, type 1 refund only / 2 return and refund /
 * 3 exchange, state 1 waiting / 2 done / 3 refused / 0 withdrawn, reason, create_time,
 * return_number, prev_status (the order's status before)}; expresses {indent_id, express_value,
 * express_number, state "0".."6" as CheckLogisticsActivity, traces [{time, context}] oldest first};
 * documents {company_id, goods_id ("" = the company's own), title, image}; sent_mails (written
 * here) {user_id, to, kind, what, create_time}. A review adds goods_comments rows as GoodsRoutes
 * reads them (star, service, attitude = the app's stars1..3, images as names) plus indent_id and
 * integral. Orders, companies and qualification_sends are OrderRoutes' tables.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class AfterSaleRoutes {

    /** Points a review earns for each goods rated. */
    static final int REVIEW_POINTS = 10;

    private AfterSaleRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // ---- refund ----

        // Withdraws a refund request still waiting: the order goes back to its status before.
        server.add("indent/repeal", req -> {
            JsonObject o = OrderRoutes.myOrder(st, req.user(), req.need("indent_id", "订单不存在"));
            JsonObject r = null;
            for (JsonObject x : st.where("refunds", "indent_id", Json.s(o, "id"))) if (Json.i(x, "state") != 0) r = x;
            if (r == null) throw new Req.Invalid("该订单没有售后申请");
            if (Json.i(r, "state") != 1) throw new Req.Invalid("商家已处理，不能撤销");
            r.addProperty("state", 0);
            r.addProperty("repeal_time", OrderRoutes.now());
            OrderRoutes.setStatus(o, Json.i(r, "prev_status") == 0 ? 4 : Json.i(r, "prev_status"));
            return Json.ok("已撤销售后申请");
        });

        // ---- logistics ----

        // SFOrderListResult: the parcels of an order.
        server.add("indent/express", req -> {
            JsonObject o = OrderRoutes.myOrder(st, req.user(), req.need("indent_id", "订单不存在"));
            JsonArray list = Json.map(st.where("expresses", "indent_id", Json.s(o, "id")),
                    e -> Json.pick(e, "express_value", "express_number"));
            return Json.ok(Json.obj("indent_id", Json.s(o, "id"), "list", list));
        });
        // GetExpressBean: one parcel's tracking, newest first, and the order's first goods picture.
        server.add("indent/getExpress_s", req -> {
            JsonObject o = OrderRoutes.myOrder(st, req.user(), req.need("indent_id", "订单不存在"));
            String number = req.p("express_number");
            JsonObject e = null;
            for (JsonObject x : st.where("expresses", "indent_id", Json.s(o, "id"))) {
                if (e == null || Json.s(x, "express_number").equals(number)) e = x;
            }
            if (e == null) throw new Req.Invalid("暂无物流信息");
            JsonArray traces = new JsonArray();
            if (e.has("traces") && e.get("traces").isJsonArray()) {
                JsonArray t = e.getAsJsonArray("traces");
                for (int i = t.size() - 1; i >= 0; i--) traces.add(Json.pick(t.get(i).getAsJsonObject(), "time", "context"));
            }
            JsonArray lines = o.getAsJsonArray("lines");
            String pic = lines.size() == 0 ? "" : StartRoutes.image(server, Json.s(lines.get(0).getAsJsonObject(), "image"));
            JsonObject r = Json.ok("操作成功");
            r.add("info", Json.obj("nu", Json.s(e, "express_number"), "state", Json.s(e, "state"),
                    "express_value_name", Json.s(e, "express_value"), "data", traces));
            r.add("result", Json.obj("goods", Json.obj("images", pic), "images", pic));
            return r;
        });

        // ---- review ----

        // BeforeCommentBean: the goods of a received order to rate.
        server.add("indent/comment_before", req -> {
            JsonObject o = OrderRoutes.myOrder(st, req.user(), req.need("indent_id", "订单不存在"));
            if (Json.i(o, "status") != 4) throw new Req.Invalid("该订单暂不能评价");
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                goods.add(Json.obj("goods_id", Json.s(l, "goods_id"), "goods_spec_attr_id", "", "goods_title", Json.s(l, "title"),
                        "goods_images", StartRoutes.image(server, Json.s(l, "image"))));
            }
            return Json.ok(Json.obj("id", Json.s(o, "id"), "shop_id", Json.s(o, "shop_id"), "indentAttached", goods));
        });
        // The review (data = PublishCommentBean as JSON): each goods of the order rated 1 to 5 on
        // three scores, with words and uploaded pictures; the order becomes reviewed.
        server.add("indent/comment", req -> {
            JsonObject a = req.user();
            JsonElement parsed;
            try {
                parsed = Json.parse(req.need("data", "请填写评价"));
            } catch (RuntimeException e) {
                throw new Req.Invalid("评价内容有误");
            }
            if (!parsed.isJsonObject()) throw new Req.Invalid("评价内容有误");
            JsonObject data = parsed.getAsJsonObject();
            JsonObject o = OrderRoutes.myOrder(st, a, Json.s(data, "indent_id"));
            if (Json.i(o, "status") != 4) throw new Req.Invalid("该订单暂不能评价");
            Set<String> todo = new LinkedHashSet<>();
            for (JsonElement e : o.getAsJsonArray("lines")) todo.add(Json.s(e.getAsJsonObject(), "goods_id"));
            JsonArray content = data.has("content") && data.get("content").isJsonArray()
                    ? data.getAsJsonArray("content") : new JsonArray();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : content) {
                JsonObject c = e.getAsJsonObject();
                String gid = Json.s(c, "goods_id");
                if (!todo.remove(gid)) throw new Req.Invalid("评价的商品不在该订单中");
                int s1 = Json.i(c, "stars1"), s2 = Json.i(c, "stars2"), s3 = Json.i(c, "stars3");
                if (s1 < 1 || s1 > 5 || s2 < 1 || s2 > 5 || s3 < 1 || s3 > 5) throw new Req.Invalid("您还有商品没有评分");
                JsonArray images = new JsonArray();
                String prefix = server.url() + "/img/";
                for (String url : Json.s(c, "images").split(",")) {
                    String u = url.trim();
                    if (!u.startsWith(prefix) || !u.endsWith(".png")) {
                        if (!u.isEmpty()) throw new Req.Invalid("图片未上传成功，请重新上传");
                        continue;
                    }
                    images.add(u.substring(prefix.length(), u.length() - 4));
                }
                rows.add(Json.obj("goods_id", gid, "combination_id", "", "user_id", Json.i(a, "id"),
                        "content", Json.s(c, "content").trim().isEmpty() ? "好评" : Json.s(c, "content").trim(),
                        "star", s1, "service", s2, "attitude", s3, "images", images, "anonymous", "0",
                        "create_time", OrderRoutes.now(), "indent_id", Json.s(o, "id"), "integral", REVIEW_POINTS));
            }
            if (!todo.isEmpty()) throw new Req.Invalid("您还有商品没有评分");
            rows.forEach(r -> st.insert("goods_comments", r));
            OrderRoutes.setStatus(o, 6);
            o.addProperty("comment_time", OrderRoutes.now());
            return Json.ok("评价成功");
        });
        // SuccessCommentBean: the points the caller's latest review earned, and goods to buy next.
        server.add("indent/comment_success", req -> {
            JsonObject a = req.user();
            List<JsonObject> mine = st.where("goods_comments", "user_id", Json.s(a, "id"));
            if (mine.isEmpty()) throw new Req.Invalid("暂无评价");
            String indent = Json.s(mine.get(mine.size() - 1), "indent_id");
            int points = 0;
            for (JsonObject c : mine) if (Json.s(c, "indent_id").equals(indent)) points += Json.i(c, "integral");
            String province = Json.s(StartRoutes.store(st, a), "province");
            List<JsonObject> goods = st.find("goods", g -> HomeRoutes.visible(g, province) && Json.i(g, "recommend") == 1);
            return Json.ok(Json.obj("integral", String.valueOf(points),
                    "goods", Json.map(goods.subList(0, Math.min(6, goods.size())), g -> OrderRoutes.likeGoods(server, g))));
        });

        // ---- qualification exchange ----

        // CertifitionListResult: the caller's exchanges, newest first, 10 a page.
        server.add("qualification/send_status", req -> {
            JsonObject a = req.user();
            List<JsonObject> rows = st.where("qualification_sends", "user_id", Json.s(a, "id"));
            rows.sort((x, y) -> Json.s(y, "create_time").compareTo(Json.s(x, "create_time")));
            List<JsonElement> items = new ArrayList<>();
            rows.forEach(r -> items.add(Json.obj("zi_name", Json.s(r, "zi_name"), "zi_id", Json.s(r, "zi_id"),
                    "status", Json.i(r, "status"), "status_txt", Json.s(r, "status_txt"),
                            "create_time", Json.s(r, "create_time"))));
            return Json.ok(Json.page(items, req.i("page", 1), 10));
        });
        // CertifitionDetailsResult: a seller company's certification, once exchanged with the caller.
        server.add("qualification/company_info", req -> {
            JsonObject a = req.user();
            String zi = req.need("zi_id", "认证单位不存在");
            JsonObject c = st.byId("companies", zi);
            if (c == null) throw new Req.Invalid("认证单位不存在");
            JsonObject x = OrderRoutes.exchanged(st, a, zi);
            if (x == null || Json.i(x, "status") != 2) throw new Req.Invalid("资质交换尚未完成");
            JsonObject o = Json.ok("操作成功");
            String[][] f = {{"name", "name"}, {"merchantsType", "merchants_type"}, {"shortName", "short_name"},
                    {"usCode", "us_code"}, {"aliasName", "alias_name"}, {"idCardDate", "id_card_date"},
                    {"address", "address"}, {"pcStr", "pc_str"}, {"msisdn", "msisdn"}, {"email", "email"},
                    {"orgCode", "org_code"}, {"idCardNo", "id_card_no"}, {"usCodeDocExpireTime", "us_code_expire"}};
            for (String[] k : f) o.addProperty(k[0], Json.s(c, k[1]));
            o.addProperty("usCodeUrl", StartRoutes.image(server, Json.s(c, "us_code_url")));
            o.addProperty("idCardPic", "");
            return o;
        });

        // ---- documents by email ----

        // MyDownloadListResult: the seller companies that offer documents.
        server.add("quali/combination", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonObject c : st.all("companies")) {
                if (!st.where("documents", "company_id", Json.s(c, "id")).isEmpty())
                        out.add(Json.obj("id", Json.s(c, "id"), "title", Json.s(c, "name")));
            }
            return Json.ok(out);
        });
        // MyDownloadDetailsResult: a company's own documents and its goods (key in the title),
        // each with its documents, 10 a page.
        server.add("quali/downinfos", req -> {
            req.user();
            JsonObject c = st.byId("companies", req.need("shiye_id", "请选择公司"));
            if (c == null) throw new Req.Invalid("公司不存在");
            String key = req.p("key").trim();
            JsonArray own = Json.map(docs(st, c, ""), d -> Json.obj("id", Json.s(d, "id"), "title", Json.s(d, "title"),
                    "cover", StartRoutes.image(server, Json.s(d, "image"))));
            List<JsonElement> goods = new ArrayList<>();
            for (JsonObject g : st.where("goods", "shop_id", Json.s(c, "shop_id"))) {
                if (Json.i(g, "on_sale") != 1 || !key.isEmpty() && !Json.s(g, "title").contains(key)) continue;
                goods.add(Json.obj("goods_mother_id", Json.i(g, "id"), "id", Json.s(g, "id"), "goods_title", Json.s(g, "title"),
                        "goods_attr_title", Json.s(g, "gg"), "goods_cover", StartRoutes.image(server, Json.s(g, "image")),
                        "company_ziliao", Json.map(docs(st, c, Json.s(g, "id")), d -> Json.obj("id", Json.s(d, "id"),
                                "title", Json.s(d, "title"), "cover", StartRoutes.image(server, Json.s(d, "image"))))));
            }
            return Json.ok(Json.obj("company", own, "goods", Json.page(goods, req.i("page", 1), 10), "title", Json.s(c, "name")));
        });
        // Sends the chosen documents of a company to an email address.
        server.add("quali/down", req -> {
            JsonObject a = req.user();
            JsonObject c = st.byId("companies", req.need("shiye_id", "请选择公司"));
            if (c == null) throw new Req.Invalid("公司不存在");
            String to = email(req.p("to"));
            List<String> picked = new ArrayList<>();
            for (String field : new String[]{"shiye_ziliao", "company_ziliao", "company_ziliao_s"}) {
                for (String id : req.p(field).split(",")) {
                    if (id.trim().isEmpty()) continue;
                    JsonObject d = st.byId("documents", id.trim());
                    if (d == null || !Json.s(d, "company_id").equals(Json.s(c, "id"))) throw new Req.Invalid("资料不存在");
                    picked.add(Json.s(d, "title"));
                }
            }
            if (picked.isEmpty()) throw new Req.Invalid("亲还没有选择要下载的资料哦~");
            st.insert("sent_mails", Json.obj("user_id", Json.i(a, "id"), "to", to, "kind", "documents",
                    "what", Json.s(c, "name") + "：" + String.join("、", picked), "create_time", OrderRoutes.now()));
            return Json.ok("资料已发送至" + to);
        });
        // Sends an order's issued invoice to an email address.
        server.add("email/download_invoice", req -> {
            JsonObject a = req.user();
            String to = email(req.p("email"));
            JsonObject o = OrderRoutes.myOrder(st, a, req.need("indent_id", "订单不存在"));
            String url = OrderRoutes.invoiceUrl(server, o);
            if (url.isEmpty()) throw new Req.Invalid("该订单发票尚未开具");
            st.insert("sent_mails", Json.obj("user_id", Json.i(a, "id"), "to", to, "kind", "invoice",
                    "what", url, "create_time", OrderRoutes.now()));
            return Json.ok("发票已发送至" + to);
        });
    }

    private static List<JsonObject> docs(State st, JsonObject company, String goodsId) {
        return st.find("documents", d -> Json.s(d, "company_id").equals(Json.s(company, "id"))
                && Json.s(d, "goods_id").equals(goodsId));
    }

    private static String email(String raw) {
        String to = raw.trim();
        if (to.isEmpty()) throw new Req.Invalid("请选择邮箱");
        if (!to.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new Req.Invalid("邮箱格式不正确");
        return to;
    }

    /**
     * The invoice PDF of an order ("invoice_<shop_number>.pdf", the path after /pdf/), a one-page
     * PDF with its number, date and amounts; null when no such invoice was issued.
     */
    static byte[] invoicePdf(AppServer server, String file) {
        if (!file.startsWith("invoice_") || !file.endsWith(".pdf")) return null;
        String number = file.substring(8, file.length() - 4);
        JsonObject o = null;
        for (JsonObject x : server.state().where("orders", "shop_number", number)) if (Json.i(x, "invoice") == 1) o = x;
        if (o == null) return null;
        String[] lines = {"INVOICE No. " + number, "Date: " + Json.s(o, "pay_time"),
                "Goods: " + StartRoutes.money(Json.d(o, "goods_total")), "Freight: " + StartRoutes.money(Json.d(o, "freight")),
                "Discount: -" + StartRoutes.money(Json.d(o, "coupon_money")), "Total: " + StartRoutes.money(Json.d(o, "total"))};
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 60 780 Td 20 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, "xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n" + xref
                + "trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
