/*
 * Part of the server stand-in (see AppServer): the paths of area 15, the live room (its data, goods,
 * bookings, coupons, red packets, lottery, gifts, follows, locked rooms, audience, replays, the
 * share word). The media runs through the live SDK stand-in; this keeps the room's data.
 *
 * Tables (besides LiveCentreRoutes' live_rooms, live_sessions, live_follows):
 * live_session_extra {session_id, sdk_room_id (numeric, the SDK's room), video_id (replays),
 * watch_limit 0 free / 1 watch ticket / 2 points / 3 invite code, coin (points for 2), invite_code,
 * notify, top_notice_type 0 none / 1 picture / 2 texts, top_notice_content [texts], top_notice_img,
 * leaf 1 = TCM button, type 1 = OBS, apply 1 = co-host allowed, bull_chat 1, salt (share word)};
 * live_goods {session_id, goods_id (goods, or combinations for a package), type 1 goods / 2 package, top 1, published 0/1};
 * live_bookings {user_id, session_id, room_id, from_session_id}; live_coupons {session_id,
 * coupon_id, number (shares), received} (claims are user_coupons rows with live_coupon_id);
 * live_bonus {session_id, total_amount, number (shares), times (seconds from send_time until it
 * opens), send_time}; live_bonus_receipts {bonus_id, user_id, amount, time} (paid into the wallet
 * through WalletRoutes.credit); live_lotteries {session_id, start, end, can_win_times, win_remark,
 * description}; live_prizes {lottery_id, level, prize, image, prize_num, integral (points prize),
 * coupon_id (coupon prize)}; live_draws {lottery_id, user_id, prize_id ("" = no prize), time};
 * live_gifts {title, coin, alias, image, sort}; live_gift_logs {session_id, room_id, user_id,
 * gift_id, num, coin, time}; live_viewers {session_id, user_id, time}; live_tickets {user_id,
 * room_id ("" = any room), title, remark, ticket_code, type 1, can_use_times, start_at, end_at};
 * live_unlocks {user_id, session_id, way}. Points are the integral_logs ledger (type 1 in / 2 out,
 * integral, path, create_time) of the marketing area.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(AppServer server) {
        State st = server.state();

        // LiveShowDetailsResult: everything the room screen needs for a session (session_id);
        // the caller counts as a viewer from now on.
        server.add("live/info", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject s = session(st, req.need("session_id", "直播不存在"));
            JsonObject x = extra(st, s);
            JsonObject r = room(st, s);
            String sid = Json.s(s, "session_id"), rid = Json.s(r, "id");
            if (st.find("live_viewers", v -> Json.s(v, "session_id").equals(sid) && Json.s(v, "user_id").equals(uid)).isEmpty()) {
                st.insert("live_viewers", Json.obj("session_id", sid, "user_id", Json.i(a, "id"), "time", MessageRoutes.now()));
            }
            JsonObject store = StartRoutes.store(st, a);
            String name = Json.s(a, "nick_name").isEmpty() ? Json.s(store, "shop_name") : Json.s(a, "nick_name");
            String sdkRoom = Json.s(x, "sdk_room_id").isEmpty() ? sid : Json.s(x, "sdk_room_id");
            JsonObject sdk = Json.obj("room_id", sdkRoom, "user_name", name, "user_number", uid,
                    "user_avatar", StartRoutes.image(server, Json.s(a, "image")), "user_role", 0, "group_id", 0,
                    "sign", sign(sdkRoom, uid));
            int follows = st.where("live_follows", "room_id", rid).size();
            JsonObject anchor = Json.obj("id", Json.s(r, "anchor_id"), "username", Json.s(r, "anchor_name"), "phone", "",
                    "avatar", StartRoutes.image(server, Json.s(r, "anchor_image")), "fans_num", follows,
                    "attr_id", Json.s(r, "attr_id"), "room_id", rid, "session_id", sid, "intro", Json.s(r, "description"));
            JsonObject next = null;
            for (JsonObject c : st.where("live_sessions", "room_id", rid)) {
                if (Json.i(c, "status") == 0 && (next == null || Json.s(c, "start_at").compareTo(Json.s(next, "start_at")) < 0)) next = c;
            }
            JsonObject notice = next == null ? null : Json.obj("title", Json.s(next, "title"),
                    "session_id", Json.s(next, "session_id"), "notice_session_id", Json.s(next, "session_id"),
                    "start_time", Json.s(next, "start_at"), "pic_url", StartRoutes.image(server, Json.s(next, "image")),
                    "room_id", rid, "is_notice", booked(st, uid, Json.s(next, "session_id")));
            String points = String.valueOf(points(st, uid));
            JsonObject session = Json.obj("session_id", sid, "id", sid, "title", Json.s(s, "title"),
                    "description", Json.s(r, "description"), "avatar", StartRoutes.image(server, Json.s(r, "image")),
                    "cover_url", StartRoutes.image(server, Json.s(s, "image")), "room_id", rid, "type", Json.i(x, "type"),
                    "leaf", Json.i(x, "leaf"), "password", "", "salt", salt(s, x),
                    "top_notice_content", x.has("top_notice_content") ? x.get("top_notice_content").deepCopy() : new JsonArray(),
                    "top_notice_type", Json.i(x, "top_notice_type"),
                    "top_notice_img", StartRoutes.image(server, Json.s(x, "top_notice_img")), "coin", points,
                    "view_count", String.valueOf(Json.i(r, "view_count")), "status", Json.i(s, "status"),
                    "watch_limit", Json.i(x, "watch_limit"), "top_img", StartRoutes.image(server, Json.s(s, "image")),
                    "follow_notice", 0, "is_whiteboards", "0", "is_live_introduce", "0", "proportion", 0);
            if (Json.i(x, "watch_limit") == 2) session.addProperty("coin", String.valueOf(Json.i(x, "coin")));
            return Json.ok(Json.obj("room", Json.obj("title", Json.s(r, "title"), "notify", Json.s(x, "notify"),
                            "description", Json.s(r, "description"), "follow_num", follows),
                    "ticket", tickets(st, uid, rid), "sdk_param", sdk, "session", session,
                    "gift_list", gifts(server), "anchor", anchor,
                    "view_num", Json.i(r, "view_count") + st.where("live_viewers", "session_id", sid).size(),
                    "bonus", bonus(server, uid, sid, r), "notice", notice,
                    "unlock", unlocked(st, uid, s), "has_follow", following(st, uid, rid), "coin", points,
                    "bull_chat", Json.i(x, "bull_chat") == 1, "announcement", Json.s(x, "notify"),
                    "description", Json.s(r, "description"), "apply", Json.i(x, "apply") == 1,
                    "luck_draw", lottery(st, sid) != null));
        });

        // LiveGoodsListResult: the session's goods (keyword filters titles); the pinned one as top.
        server.add("live/goods", req -> {
            String sid = Json.s(session(st, req.need("session_id", "直播不存在")), "session_id");
            String keyword = req.p("keyword").trim();
            JsonArray goods = new JsonArray();
            JsonObject top = null;
            int pos = 0;
            for (JsonObject lg : st.where("live_goods", "session_id", sid)) {
                JsonObject g = Json.i(lg, "type") == 2 ? combination(st, Json.s(lg, "goods_id")) : st.byId("goods", Json.s(lg, "goods_id"));
                if (g == null || (!keyword.isEmpty() && !Json.s(g, "title").contains(keyword))) continue;
                JsonObject item = liveGoods(server, lg, g, ++pos);
                goods.add(item);
                if (Json.i(lg, "top") == 1) top = item.deepCopy();
            }
            return Json.ok(Json.obj("top", top, "goods", goods, "total", goods.size()));
        });

        // Books a coming session (session_id; from_session_id = the room it was booked in).
        server.add("live_user/notice", req -> {
            JsonObject a = req.user();
            JsonObject s = session(st, req.need("session_id", "请选择要预约的直播"));
            if (Json.i(s, "status") != 0) throw new Req.Invalid("该场直播已开播或已结束");
            String uid = Json.s(a, "id"), sid = Json.s(s, "session_id");
            if (booked(st, uid, sid)) return Json.ok("您已预约过该场直播");
            st.insert("live_bookings", Json.obj("user_id", Json.i(a, "id"), "session_id", sid,
                    "room_id", Json.s(s, "room_id"), "from_session_id", req.p("from_session_id"), "time", MessageRoutes.now()));
            return Json.ok("预约成功，开播前将提醒您");
        });

        // Claims a coupon handed out in the room (id = the room's coupon, coupon_id = the coupon).
        server.add("live_user/receiveCoupon", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject lc = st.byId("live_coupons", req.need("id", "优惠券不存在"));
            if (lc == null || (!req.p("coupon_id").isEmpty() && !req.p("coupon_id").equals(Json.s(lc, "coupon_id")))) {
                throw new Req.Invalid("优惠券不存在");
            }
            JsonObject c = st.byId("coupons", Json.s(lc, "coupon_id"));
            if (c == null || !HomeRoutes.current(c)) throw new Req.Invalid("优惠券已过期");
            String lcid = Json.s(lc, "id");
            if (!st.find("user_coupons", u -> Json.s(u, "user_id").equals(uid) && Json.s(u, "live_coupon_id").equals(lcid)).isEmpty()) {
                throw new Req.Invalid("您已领取过该优惠券");
            }
            if (Json.i(lc, "received") >= Json.i(lc, "number")) throw new Req.Invalid("优惠券已被抢光了");
            lc.addProperty("received", Json.i(lc, "received") + 1);
            st.insert("user_coupons", Json.obj("user_id", Json.i(a, "id"), "coupon_id", Json.i(c, "id"), "status", 0,
                    "received", MessageRoutes.now(), "live_coupon_id", Json.i(lc, "id")));
            return Json.ok("领取成功，已放入您的账户");
        });

        // LiveGrabRedpacketResult: grabs a red packet (id): an equal share of what is left goes
        // into the wallet. 422 when it is not open yet, taken already or all gone.
        server.add("live_user/redPacket", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject b = st.byId("live_bonus", req.need("id", "红包不存在"));
            if (b == null) throw new Req.Invalid("红包不存在");
            if (System.currentTimeMillis() / 1000 < MessageRoutes.epoch(Json.s(b, "send_time")) + Json.i(b, "times")) {
                throw new Req.Invalid("还未到抢红包时间，请耐心等待");
            }
            List<JsonObject> got = st.where("live_bonus_receipts", "bonus_id", Json.s(b, "id"));
            for (JsonObject g : got) if (Json.s(g, "user_id").equals(uid)) throw new Req.Invalid("您已经领过这个红包了");
            int left = Json.i(b, "number") - got.size();
            if (left <= 0) throw new Req.Invalid("手慢了，红包已抢完");
            double taken = 0;
            for (JsonObject g : got) taken += Json.d(g, "amount");
            double rest = Json.d(b, "total_amount") - taken;
            double amount = left == 1 ? rest : Math.floor(rest / left * 100) / 100.0;
            amount = Math.round(amount * 100) / 100.0;
            st.insert("live_bonus_receipts", Json.obj("bonus_id", Json.i(b, "id"), "user_id", Json.i(a, "id"),
                    "amount", amount, "time", MessageRoutes.now()));
            WalletRoutes.credit(st, uid, amount, "直播间红包", "");
            JsonObject o = Json.ok(Json.obj("receive", amount));
            o.addProperty("message", "恭喜您抢到" + StartRoutes.money(amount) + "元");
            return o;
        });
        // LiveRedpacketRecordResult: who got what from a red packet (id), latest first.
        server.add("live_user/bonusrecord", req -> {
            req.user();
            List<JsonObject> got = st.where("live_bonus_receipts", "bonus_id", req.need("id", "红包不存在"));
            got.sort((x, y) -> Json.s(y, "time").compareTo(Json.s(x, "time")));
            return Json.ok(Json.obj("list", Json.map(got, g -> {
                JsonObject u = st.byId("accounts", Json.s(g, "user_id"));
                return Json.obj("avatar", StartRoutes.image(server, u == null ? "" : Json.s(u, "image")),
                        "username", displayName(st, u), "receive_amount", StartRoutes.money(Json.d(g, "amount")),
                        "receive_time", Json.s(g, "time"));
            })));
        });

        // LiveLuckInfoResult: the session's lottery (countdown = seconds until it starts), its prizes (won so far) and the
        // caller's draws (win_times) out of can_win_times.
        server.add("live_user/luckdrawInfo", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject l = lottery(st, Json.s(session(st, req.need("session_id", "直播不存在")), "session_id"));
            if (l == null) {
                return Json.ok(Json.obj("enabled", 0, "prize", new JsonArray(), "win_remark", "", "can_win_times", 0,
                        "win_times", 0, "start_time_arr", new JsonArray(), "end_time_arr", new JsonArray(), "countdown", 0,
                        "setting", Json.obj("description", "")));
            }
            String lid = Json.s(l, "id");
            JsonArray prizes = Json.map(st.where("live_prizes", "lottery_id", lid), p -> Json.obj("id", Json.s(p, "id"),
                    "level", Json.s(p, "level"), "prize", Json.s(p, "prize"), "icon", StartRoutes.image(server, Json.s(p, "image")),
                    "prize_num", Json.i(p, "prize_num"), "prize_win", st.where("live_draws", "prize_id", Json.s(p, "id")).size()));
            long countdown = Math.max(0, MessageRoutes.epoch(Json.s(l, "start")) - System.currentTimeMillis() / 1000);
            return Json.ok(Json.obj("enabled", 1, "prize", prizes, "win_remark", Json.s(l, "win_remark"),
                    "can_win_times", Json.i(l, "can_win_times"), "win_times", draws(st, lid, uid).size(),
                    "start_time_arr", timeParts(Json.s(l, "start")), "end_time_arr", timeParts(Json.s(l, "end")),
                    "countdown", countdown, "setting", Json.obj("description", Json.s(l, "description"))));
        });
        // LiveGetLuckDrawResult: one draw; the prize with the most left is won while any is left
        // (points and coupon prizes are paid out at once), else no prize.
        server.add("live_user/luckdraw", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject l = lottery(st, Json.s(session(st, req.need("session_id", "直播不存在")), "session_id"));
            if (l == null || System.currentTimeMillis() / 1000 < MessageRoutes.epoch(Json.s(l, "start"))) throw new Req.Invalid("抽奖未开始或已结束");
            String lid = Json.s(l, "id");
            if (draws(st, lid, uid).size() >= Json.i(l, "can_win_times")) throw new Req.Invalid("暂无抽奖资格哦~");
            JsonObject best = null;
            int bestLeft = 0;
            for (JsonObject p : st.where("live_prizes", "lottery_id", lid)) {
                int left = Json.i(p, "prize_num") - st.where("live_draws", "prize_id", Json.s(p, "id")).size();
                if (left > bestLeft) {
                    best = p;
                    bestLeft = left;
                }
            }
            st.insert("live_draws", Json.obj("lottery_id", Json.i(l, "id"), "user_id", Json.i(a, "id"),
                    "prize_id", best == null ? "" : Json.s(best, "id"), "time", MessageRoutes.now()));
            if (best == null) return Json.ok(Json.obj("status", false, "prize", null));
            if (Json.i(best, "integral") > 0) {
                st.insert("integral_logs", Json.obj("user_id", Json.i(a, "id"), "type", 1, "integral", Json.i(best, "integral"),
                        "path", "直播间抽奖：" + Json.s(best, "prize"), "create_time", MessageRoutes.now()));
            }
            if (!Json.s(best, "coupon_id").isEmpty()) {
                st.insert("user_coupons", Json.obj("user_id", Json.i(a, "id"), "coupon_id", Json.i(best, "coupon_id"),
                        "status", 0, "received", MessageRoutes.now()));
            }
            return Json.ok(Json.obj("status", true, "prize", Json.obj("id", Json.s(best, "id"), "level", Json.s(best, "level"),
                    "prize", Json.s(best, "prize"), "icon", StartRoutes.image(server, Json.s(best, "image")),
                    "prize_amount", Json.i(best, "integral") > 0 ? String.valueOf(Json.i(best, "integral")) : "1")));
        });
        // LiveLuckyRecordResult: the stores that won a prize (prize_id) and how many times.
        server.add("live_user/luckdrawRecord", req -> {
            req.user();
            Map<String, Integer> wins = new LinkedHashMap<>();
            for (JsonObject d : st.where("live_draws", "prize_id", req.need("prize_id", "奖品不存在"))) {
                wins.merge(Json.s(d, "user_id"), 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            wins.forEach((u, n) -> list.add(Json.obj("num", String.valueOf(n),
                    "shop_name", Json.s(StartRoutes.store(st, st.byId("accounts", u)), "shop_name"))));
            return Json.ok(Json.obj("list", list));
        });

        // LiveGiftListResult: the gifts and the caller's points.
        server.add("live_gift/index", req -> {
            String uid = Json.s(req.user(), "id");
            return Json.ok(Json.obj("gift", gifts(server), "coin", points(st, uid)));
        });
        // Sends num of a gift (id) in the session: its points are spent (422 when short).
        server.add("live_gift/give", req -> {
            JsonObject a = req.user();
            JsonObject s = session(st, req.need("session_id", "直播不存在"));
            if (Json.i(s, "status") != 1) throw new Req.Invalid("直播未开始或已结束");
            JsonObject gift = st.byId("live_gifts", req.need("id", "请选择礼物"));
            if (gift == null) throw new Req.Invalid("请选择礼物");
            int num = req.i("num", 1);
            if (num < 1) throw new Req.Invalid("请选择赠送数量");
            int cost = Json.i(gift, "coin") * num;
            spendPoints(st, Json.s(a, "id"), cost, "直播间赠送礼物：" + Json.s(gift, "title") + "x" + num);
            st.insert("live_gift_logs", Json.obj("session_id", Json.s(s, "session_id"), "room_id", Json.s(s, "room_id"),
                    "user_id", Json.i(a, "id"), "gift_id", Json.i(gift, "id"), "num", num, "coin", cost, "time", MessageRoutes.now()));
            return Json.ok("赠送成功");
        });

        // Follows (cancel 0) or unfollows (cancel 1) the session's room.
        server.add("live/follow", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject r = st.byId("live_rooms", req.p("room_id"));
            if (r == null && !req.p("session_id").isEmpty()) r = room(st, session(st, req.p("session_id")));
            if (r == null) throw new Req.Invalid("直播间不存在");
            String rid = Json.s(r, "id");
            boolean cancel = req.i("cancel", 0) == 1;
            st.all("live_follows").removeIf(f -> Json.s(f, "user_id").equals(uid) && Json.s(f, "room_id").equals(rid));
            if (!cancel) st.insert("live_follows", Json.obj("user_id", Json.i(a, "id"), "room_id", Json.i(r, "id")));
            return Json.ok(cancel ? "已取消关注" : "关注成功");
        });
        // Opens a locked session for the caller: with a watch ticket (ticket_code), the session's
        // points, or its invite code (password).
        server.add("live/unlock", req -> {
            JsonObject a = req.user();
            String uid = Json.s(a, "id");
            JsonObject s = session(st, req.need("session_id", "直播不存在"));
            JsonObject x = extra(st, s);
            if (unlocked(st, uid, s)) return Json.ok("已解锁");
            String way;
            switch (Json.i(x, "watch_limit")) {
                case 1: {
                    String code = req.need("ticket_code", "请选择观看券");
                    JsonObject t = null;
                    for (JsonObject c : st.where("live_tickets", "user_id", uid)) {
                        if (Json.s(c, "ticket_code").equals(code) && usable(c, Json.s(s, "room_id"))) t = c;
                    }
                    if (t == null) throw new Req.Invalid("观看券不可用");
                    t.addProperty("can_use_times", Json.i(t, "can_use_times") - 1);
                    way = "ticket:" + code;
                    break;
                }
                case 2:
                    spendPoints(st, uid, Json.i(x, "coin"), "直播间观看：" + Json.s(s, "title"));
                    way = "points";
                    break;
                case 3:
                    if (!req.need("password", "请输入邀请码").trim().equals(Json.s(x, "invite_code"))) throw new Req.Invalid("邀请码错误");
                    way = "code";
                    break;
                default:
                    return Json.ok("本场直播无观看限制");
            }
            st.insert("live_unlocks", Json.obj("user_id", Json.i(a, "id"), "session_id", Json.s(s, "session_id"), "way", way));
            return Json.ok("解锁成功");
        });
        // LiveAudienceListResult: the session's viewers, biggest gift givers first, 20 a page.
        server.add("live_user/index", req -> {
            req.user();
            String sid = Json.s(session(st, req.need("session_id", "直播不存在")), "session_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : st.where("live_viewers", "session_id", sid)) {
                JsonObject u = st.byId("accounts", Json.s(v, "user_id"));
                int coins = 0;
                for (JsonObject g : st.where("live_gift_logs", "session_id", sid)) {
                    if (Json.s(g, "user_id").equals(Json.s(v, "user_id"))) coins += Json.i(g, "coin");
                }
                rows.add(Json.obj("user_id", Json.s(v, "user_id"), "username", displayName(st, u),
                        "avatar", StartRoutes.image(server, u == null ? "" : Json.s(u, "image")),
                        "gift_coin_total", String.valueOf(coins)));
            }
            rows.sort((p, q) -> Integer.compare(Json.i(q, "gift_coin_total"), Json.i(p, "gift_coin_total")));
            JsonObject page = Json.page(rows, req.i("page", 1), 20);
            page.add("list", page.remove("data"));
            return Json.ok(page);
        });

        // LiveRoomPlaybackDataResult: a room (id) and its replays, newest first.
        server.add("live_playback/room", req -> {
            JsonObject r = st.byId("live_rooms", req.need("id", "直播间不存在"));
            if (r == null) throw new Req.Invalid("直播间不存在");
            String rid = Json.s(r, "id");
            List<JsonObject> ended = st.find("live_sessions", s -> Json.s(s, "room_id").equals(rid) && Json.i(s, "status") == 2);
            ended.sort((x, y) -> Json.s(y, "start_at").compareTo(Json.s(x, "start_at")));
            return Json.ok(Json.obj("room", Json.obj("attr_title", Json.s(r, "attr_title"), "title", Json.s(r, "title"),
                            "id", rid, "notice_num", String.valueOf(st.where("live_follows", "room_id", rid).size()),
                            "cover_url", StartRoutes.image(server, Json.s(r, "image"))),
                    "list", Json.map(ended, s -> Json.obj("room_id", rid, "name", Json.s(s, "title"),
                            "start_time", Json.s(s, "start_at"), "start_at", Json.s(s, "start_at"),
                            "room_session_id", Json.s(s, "session_id"), "third_session_id", Json.s(s, "session_id")))));
        });
        // LivePlaybackTokenResult: the player token of a replay (session_id of an ended session).
        server.add("live/playbackInfo", req -> {
            String uid = Json.s(req.user(), "id");
            JsonObject s = session(st, req.need("session_id", "回放不存在"));
            if (Json.i(s, "status") != 2) throw new Req.Invalid("该场直播暂无回放");
            JsonObject x = extra(st, s);
            String vid = Json.s(x, "video_id").isEmpty() ? Json.s(s, "session_id") : Json.s(x, "video_id");
            return Json.ok(Json.obj("token", sign(vid, uid), "room_id", req.p("room_id").isEmpty() ? Json.s(s, "room_id") : req.p("room_id"),
                    "unlock", unlocked(st, uid, s), "coin", String.valueOf(Json.i(x, "coin")),
                    "ticket", tickets(st, uid, Json.s(s, "room_id")), "video_id", Long.parseLong(vid),
                    "session_id", Json.s(s, "session_id"), "watch_limit", Json.i(x, "watch_limit")));
        });
        // LiveWordContentResult: the room a share word (salt) points at; its status counts 1 not
        // started, 2 on air, 3 ended.
        server.add("live_user/command", req -> {
            String uid = Json.s(req.user(), "id");
            String salt = req.need("salt", "口令无效").trim();
            for (JsonObject s : st.all("live_sessions")) {
                JsonObject x = extra(st, s);
                if (!salt(s, x).equals(salt)) continue;
                JsonObject r = room(st, s);
                return Json.ok(Json.obj("anchor_avatar", StartRoutes.image(server, Json.s(r, "anchor_image")),
                        "anchor_id", Json.s(r, "anchor_id"), "anchor_name", Json.s(r, "anchor_name"), "code", salt,
                        "coin", Json.i(x, "coin"), "cover_url", StartRoutes.image(server, Json.s(s, "image")),
                        "description", Json.s(r, "description"), "id", Json.s(s, "session_id"),
                        "is_notice", booked(st, uid, Json.s(s, "session_id")) ? 1 : 0, "live_id", Json.s(s, "session_id"),
                        "notify", Json.s(x, "notify"), "password", "", "room_id", Json.s(r, "id"), "status", Json.i(s, "status") + 1,
                        "ticket_enabled", Json.i(x, "watch_limit") == 1 ? 1 : 0, "title", Json.s(s, "title"),
                        "view_count", Json.i(r, "view_count"), "watch_limit", Json.i(x, "watch_limit")));
            }
            throw new Req.Invalid("口令无效或已过期");
        });
    }

    // ---- helpers ----

    private static JsonObject session(State st, String sessionId) {
        for (JsonObject s : st.where("live_sessions", "session_id", sessionId)) return s;
        throw new Req.Invalid("直播不存在");
    }

    private static JsonObject extra(State st, JsonObject s) {
        for (JsonObject x : st.where("live_session_extra", "session_id", Json.s(s, "session_id"))) return x;
        return new JsonObject();
    }

    private static JsonObject room(State st, JsonObject s) {
        JsonObject r = st.byId("live_rooms", Json.s(s, "room_id"));
        if (r == null) throw new Req.Invalid("直播间不存在");
        return r;
    }

    /** The share word of a session: its salt, or one made from its id. */
    private static String salt(JsonObject s, JsonObject x) {
        String salt = Json.s(x, "salt");
        return salt.isEmpty() ? sign("salt", Json.s(s, "session_id")).substring(0, 8) : salt;
    }

    /** A SHA-1 signature of the SDK room and user (what the SDK stand-in may check). */
    static String sign(String room, String user) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(("room_id=" + room + "&user_number=" + user
                    + "&partner=yaosubao-live").getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format(Locale.ROOT, "%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean booked(State st, String uid, String sid) {
        return !st.find("live_bookings", b -> Json.s(b, "user_id").equals(uid) && Json.s(b, "session_id").equals(sid)).isEmpty();
    }

    private static boolean following(State st, String uid, String rid) {
        return !st.find("live_follows", f -> Json.s(f, "user_id").equals(uid) && Json.s(f, "room_id").equals(rid)).isEmpty();
    }

    private static boolean unlocked(State st, String uid, JsonObject s) {
        return Json.i(extra(st, s), "watch_limit") == 0 || !st.find("live_unlocks", u -> Json.s(u, "user_id").equals(uid)
                && Json.s(u, "session_id").equals(Json.s(s, "session_id"))).isEmpty();
    }

    /** A ticket with uses left, for the room (or any room), within its dates. */
    private static boolean usable(JsonObject t, String roomId) {
        long now = System.currentTimeMillis() / 1000;
        long from = MessageRoutes.epoch(Json.s(t, "start_at")), to = MessageRoutes.epoch(Json.s(t, "end_at"));
        return Json.i(t, "can_use_times") > 0 && (Json.s(t, "room_id").isEmpty() || Json.s(t, "room_id").equals(roomId))
                && (from == 0 || now >= from) && (to == 0 || now <= to);
    }

    private static JsonArray tickets(State st, String uid, String roomId) {
        return Json.map(st.find("live_tickets", t -> Json.s(t, "user_id").equals(uid)
                && (Json.s(t, "room_id").isEmpty() || Json.s(t, "room_id").equals(roomId))), t -> Json.obj("id", Json.s(t, "id"),
                "title", Json.s(t, "title"), "remark", Json.s(t, "remark"), "start_at", Json.s(t, "start_at"),
                "end_at", Json.s(t, "end_at"), "use_second", "", "ticket_code", Json.s(t, "ticket_code"),
                "can_use_times", Json.i(t, "can_use_times"), "type", Math.max(1, Json.i(t, "type")),
                "can_use", usable(t, roomId)));
    }

    private static JsonArray gifts(AppServer server) {
        List<JsonObject> rows = new ArrayList<>(server.state().all("live_gifts"));
        rows.sort((x, y) -> Integer.compare(Json.i(x, "sort"), Json.i(y, "sort")));
        return Json.map(rows, g -> Json.obj("id", Json.i(g, "id"), "title", Json.s(g, "title"), "coin", Json.s(g, "coin"),
                "alias", Json.s(g, "alias"), "picture_url", StartRoutes.image(server, Json.s(g, "image")), "sort", Json.s(g, "sort")));
    }

    /** The session's red packets as LiveBonuData, for the caller (receive = what the caller got). */
    private static JsonArray bonus(AppServer server, String uid, String sid, JsonObject room) {
        State st = server.state();
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject b : st.where("live_bonus", "session_id", sid)) {
            List<JsonObject> got = st.where("live_bonus_receipts", "bonus_id", Json.s(b, "id"));
            double mine = 0;
            for (JsonObject g : got) if (Json.s(g, "user_id").equals(uid)) mine = Json.d(g, "amount");
            int left = Json.i(b, "number") - got.size();
            out.add(Json.obj("postion", i++, "id", Json.s(b, "id"), "times", Json.i(b, "times"), "send_time", Json.s(b, "send_time"),
                    "receive_number", String.valueOf(Math.max(0, left)), "total_amount", StartRoutes.money(Json.d(b, "total_amount")),
                    "receive", mine, "can_receive_times", 0, "status", mine > 0 ? 3 : left > 0 ? 1 : 2,
                    "live_avatar", StartRoutes.image(server, Json.s(room, "anchor_image")), "live_nickname", Json.s(room, "anchor_name"),
                    "isNew", false));
        }
        return out;
    }

    /** The session's lottery not ended yet (running, or coming: see countdown), or null. */
    private static JsonObject lottery(State st, String sid) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject l : st.where("live_lotteries", "session_id", sid)) {
            if (now <= MessageRoutes.epoch(Json.s(l, "end"))) return l;
        }
        return null;
    }

    private static List<JsonObject> draws(State st, String lid, String uid) {
        return st.find("live_draws", d -> Json.s(d, "lottery_id").equals(lid) && Json.s(d, "user_id").equals(uid));
    }

    /** ["MM", "dd", "HH", "mm"] of a time text. */
    private static JsonArray timeParts(String t) {
        JsonArray a = new JsonArray();
        if (t.length() >= 16) {
            a.add(t.substring(5, 7));
            a.add(t.substring(8, 10));
            a.add(t.substring(11, 13));
            a.add(t.substring(14, 16));
        }
        return a;
    }

    /** A goods row of the room as LiveGoodsDataItem (pos = its number in the list). */
    private static JsonObject liveGoods(AppServer server, JsonObject lg, JsonObject g, int pos) {
        int inventory = Json.i(g, "inventory");
        return Json.obj("id", Json.s(lg, "id"), "goods_id", Json.s(g, "id"), "type", Math.max(1, Json.i(lg, "type")),
                "title", Json.s(g, "title"), "sn", Json.s(g, "approval_number"),
                "price", StartRoutes.money(Json.d(g, "pay_price")), "original", StartRoutes.money(Json.d(g, "sale_price")),
                "quota_price", StartRoutes.money(Json.d(g, "pay_price")), "q_price", StartRoutes.money(Json.d(g, "q_price")),
                "attr", Json.s(g, "gg") + "/" + Json.s(g, "package"), "cover", StartRoutes.image(server, Json.s(g, "image")),
                "shiye_id", Json.s(g, "shop_id"), "min_num", Math.max(1, Json.i(g, "min_num")), "inventory", inventory,
                "quota_inventory", inventory, "per_buy", Json.i(g, "per_buy"), "batch", 1, "sales", Json.s(g, "sales"),
                "postage", "0", "activity", 0, "isTop", Json.i(lg, "top") == 1, "published", lg.has("published") ? Json.i(lg, "published") : 1,
                "prescription", Json.i(g, "prescription"), "sales_type", inventory > 0 ? 2 : 1, "pos", pos,
                "c_type", Json.s(g, "zy_type"), "content1", Json.s(g, "factory"), "assistant", "", "pj_price", "",
                "pay_inventory", inventory);
    }

    /** A combination (package, live_goods type 2) in the goods row's fields, or null. */
    private static JsonObject combination(State st, String id) {
        JsonObject c = st.byId("combinations", id);
        if (c == null || Json.i(c, "on_sale") != 1) return null;
        double original = 0;
        for (JsonElement e : c.getAsJsonArray("items")) {
            JsonObject g = st.byId("goods", Json.s(e.getAsJsonObject(), "goods_id"));
            if (g != null && Json.i(e.getAsJsonObject(), "gift") == 0) original += Json.d(g, "sale_price") * Json.i(e.getAsJsonObject(), "count");
        }
        return Json.obj("id", Json.i(c, "id"), "title", Json.s(c, "title"), "image", Json.s(c, "image"),
                "pay_price", Json.d(c, "price"), "q_price", Json.d(c, "price"), "sale_price", original, "inventory", Json.i(c, "stock"),
                "shop_id", Json.i(c, "shop_id"), "zy_type", Json.s(c, "type"), "factory", Json.s(c, "content1"),
                "sales", Json.i(c, "sold"), "gg", "套餐", "package", "组");
    }

    private static String displayName(State st, JsonObject u) {
        if (u == null) return "";
        String nick = Json.s(u, "nick_name");
        return nick.isEmpty() ? Json.s(StartRoutes.store(st, u), "shop_name") : nick;
    }

    /** The account's points: the integral_logs ledger, in less out. */
    static int points(State st, String uid) {
        int sum = 0;
        for (JsonObject l : st.where("integral_logs", "user_id", uid)) {
            sum += Json.i(l, "type") == 2 ? -Json.i(l, "integral") : Json.i(l, "integral");
        }
        return sum;
    }

    /** Spends points with a ledger row; refused when the account has too few. */
    static void spendPoints(State st, String uid, int amount, String path) {
        if (amount <= 0) return;
        if (points(st, uid) < amount) throw new Req.Invalid("您的积分不足~");
        st.insert("integral_logs", Json.obj("user_id", Integer.parseInt(uid), "type", 2, "integral", amount,
                "path", path, "create_time", MessageRoutes.now()));
    }
}
