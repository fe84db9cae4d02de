/*
 * Drives the three ways of unlocking a locked live room through the app's screens: picking a watch
 * ticket in the ticket dialog, typing an invite code into the limit view, and confirming a points
 * charge. Each test starts a fresh server and live cloud with LiveRun.start and enters the room by
 * its title from the live centre. A test proves success in two places: the room joins the live
 * cloud, checked by LiveRun.joined, and the server state holds an unlock row whose way names the
 * method used.
 */
package com.lc.yaosubao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;
import com.lc.yaosubao.module_live.dialog.LiveStartCouponDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.AppServer;

/** Entering a room locked by a watch ticket, an invite code or points (live/unlock). */
@RunWith(RobolectricTestRunner.class)
public class LiveLockedRoomTest {

    @Test
    public void watchTicketOpensTheRoom() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "冬季进补与配方颗粒");
        Dialog tickets = LiveRun.dialog(LiveStartCouponDialog.class);
        RecyclerView list = tickets.findViewById(R.id.watch_coupon_recyclerView);
        // A ticket that does not belong to this room must change nothing: no live/unlock request
        // is sent and the room object stays null, so the room is still closed.
        LiveRun.click(LiveRun.item(list, "通用观看券"));
        assertTrue(server.requests("live/unlock").isEmpty());
        assertEquals(null, room.getMLiveRoom());
        // The room's own ticket is the one that unlocks it. joined waits until the room object
        // exists and the cloud room counts at least one client.
        LiveRun.click(LiveRun.item(list, "本草养生课堂观看券"));
        LiveRun.joined(room);
        assertEquals("GKQ2026A001", server.requests("live/unlock").get(0).p("ticket_code"));
        // After this unlock, the server's ticket row 151 must show exactly one use left.
        assertEquals(1, server.state().byId("live_tickets", "151").get("can_use_times").getAsInt());
        // The unlock row's way joins the method and the ticket's code with a colon, so the record
        // tells which ticket paid for entry.
        assertEquals("ticket:GKQ2026A001", server.state().all("live_unlocks").get(0).get("way").getAsString());
        // A successful unlock also closes the ticket dialog.
        assertTrue(!tickets.isShowing());
    }

    @Test
    public void inviteCodeOpensTheRoom() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "会员专场：门店慢病管理");
        View limit = room.findViewById(R.id.limitView);
        // The invite prompt appears only after the room's details have loaded, so the test waits
        // for the limit view instead of reading it at once.
        AppRun.waitUntil("the invite code prompt", () -> limit.getVisibility() == View.VISIBLE);
        assertEquals("本场直播需要邀请码才能观看", ((TextView) room.findViewById(R.id.limitTitleTv)).getText().toString());
        TextView code = room.findViewById(R.id.invite_code_et);
        // Confirming with an empty field is refused in the app itself: a toast appears and no
        // live/unlock request is sent.
        LiveRun.click(room, R.id.live_affirm_tv);
        assertEquals("请输入邀请码", LiveRun.toast());
        assertTrue(server.requests("live/unlock").isEmpty());
        code.setText("KN2025");
        LiveRun.click(room, R.id.live_affirm_tv);
        // A wrong code does reach the server, so its refusal toast comes later and must be waited
        // for; no unlock row may be written.
        AppRun.waitUntil("the refusal", () -> "邀请码错误".equals(LiveRun.toast()));
        assertTrue(server.state().all("live_unlocks").isEmpty());
        code.setText("KN2026");
        LiveRun.click(room, R.id.live_affirm_tv);
        // The right code joins the room and hides the limit view, and the unlock row records the
        // way as code.
        LiveRun.joined(room);
        assertEquals(View.GONE, limit.getVisibility());
        assertEquals("code", server.state().all("live_unlocks").get(0).get("way").getAsString());
    }

    @Test
    public void pointsOpenTheRoom() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "高血压用药答疑");
        View limit = room.findViewById(R.id.limitView);
        AppRun.waitUntil("the points prompt", () -> limit.getVisibility() == View.VISIBLE);
        // The prompt states the price, and the points log checked below must charge the same 100.
        assertEquals("观看本场直播需消耗100积分", ((TextView) room.findViewById(R.id.limitTitleTv)).getText().toString());
        LiveRun.click(room, R.id.live_affirm_tv);
        LiveRun.joined(room);
        assertEquals("points", server.state().all("live_unlocks").get(0).get("way").getAsString());
        // The charge is found in integral_logs by user 1, type 2 and a path that contains the
        // room's title; the first match must carry 100 points.
        List<JsonObject> spent = server.state().find("integral_logs", l -> l.get("user_id").getAsInt() == 1
                && l.get("type").getAsInt() == 2 && l.get("path").getAsString().contains("高血压用药答疑"));
        assertEquals(100, spent.get(0).get("integral").getAsInt());
    }
}
