/*
 * Exercises the reward features of a joined live room: red packets opened from the floating
 * bubble, the lottery dialog, and the gift dialog. Each test joins the same room and acts through
 * its views. It checks what the app shows and also what the server recorded in wallet logs, bonus
 * receipts, draws, coupons and gift logs. For gifts it also checks the chat message sent to the
 * live cloud. The red packet test then announces a new packet through a cloud broadcast, to show
 * the room picks up packets that arrive after it joined.
 */
package com.lc.yaosubao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LiveStandIn;
import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;
import com.lc.yaosubao.module_live.dialog.LiveGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.AppServer;

/** Red packets (the floating bubble), the lottery and gifts in the live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveRewardsTest {

    @Test
    public void grabRedPackets() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        // The bubble must be visible once the room is joined; clicking it reveals the row of
        // packets.
        assertEquals(View.VISIBLE, room.getRedPacketLayout().getVisibility());
        LiveRun.click(room.getRedPacketLayout());
        RecyclerView packets = room.getTopRedRecyclerView();
        assertEquals(View.VISIBLE, packets.getVisibility());
        // LiveRun.item matches by contained text, so this picks the first laid-out item whose
        // texts contain the label.
        LiveRun.click(LiveRun.item(packets, "1"));
        Dialog packet = AppRun.latestDialog();
        assertTrue(AppRun.texts(packet.getWindow().getDecorView()).contains("张药师"));
        // Tapping the packet image grabs it; the amount view only turns visible once the grab's
        // answer is shown.
        LiveRun.click(packet.findViewById(R.id.redpacket_img));
        TextView amount = packet.findViewById(R.id.red_price_tv);
        AppRun.waitUntil("the grab", () -> amount.getVisibility() == View.VISIBLE);
        assertEquals("2.00元", amount.getText().toString());
        assertTrue(AppRun.texts(packet.getWindow().getDecorView()).contains("恭喜您抢到红包"));
        // Exactly one wallet log with the live-room red packet title is paid to user 1, and its
        // 2.0 matches the amount shown.
        List<JsonObject> paid = server.state().find("wallet_logs", w -> w.get("user_id").getAsInt() == 1
                && w.get("title").getAsString().equals("直播间红包"));
        assertEquals(1, paid.size());
        assertEquals(2.0, paid.get(0).get("amount").getAsDouble(), 0.001);
        // The dialog's record list must show this store's grab; item fails if no item shows the
        // text.
        LiveRun.item(packet.findViewById(R.id.record_recyclerView), "康宁采购");
        // The test goes on using this same dialog object, and its amount view, for later packets
        // instead of looking up a new dialog.
        packet.dismiss();

        // the second packet was taken by another store already
        LiveRun.click(LiveRun.item(packets, "2"));
        LiveRun.click(packet.findViewById(R.id.redpacket_img));
        AppRun.waitUntil("the empty packet", () -> AppRun.texts(packet.getWindow().getDecorView()).contains("手慢了，红包派完了"));
        // A failed grab writes no receipt, so user 1 still has exactly one.
        assertEquals(1, server.state().where("live_bonus_receipts", "user_id", "1").size());
        packet.dismiss();

        // the anchor sends a new packet: the back office stores it, the room hears of it
        JsonObject fresh = server.state().insert("live_bonus", server.state().byId("live_bonus", "151").deepCopy());
        fresh.addProperty("total_amount", 6);
        fresh.addProperty("number", 3);
        // The broadcast carries the new row's id, with times 0 and the same total and number as
        // the row.
        LiveRun.joined(room).broadcast("bonus", "{\"id\":\"" + fresh.get("id").getAsString()
                + "\",\"times\":0,\"total_amount\":\"6\",\"number\":3}");
        LiveRun.click(LiveRun.item(packets, "1"));
        LiveRun.click(packet.findViewById(R.id.redpacket_img));
        // The amount text still reads 2.00元 from the first grab, so only the second receipt for
        // user 1 shows that the new packet was really grabbed.
        AppRun.waitUntil("the new packet's grab", () -> "2.00元".equals(amount.getText().toString())
                && server.state().where("live_bonus_receipts", "user_id", "1").size() == 2);
    }

    @Test
    public void drawTheLottery() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        // The lottery entry shows up only after joining, so the test waits for it.
        AppRun.waitUntil("the lottery", () -> room.getTopLuckLayout().getVisibility() == View.VISIBLE);
        LiveRun.click(room.getTopLuckLayout());
        // Until the lottery dialog is up, latestDialog can be null or another dialog, so the wait
        // also looks for the draw image.
        AppRun.waitUntil("the lottery dialog", () -> AppRun.latestDialog() != null
                && AppRun.latestDialog().findViewById(R.id.to_luck_draw_img) != null);
        Dialog luck = AppRun.latestDialog();
        // Coupons already held are counted first, so the later check measures only the coupons won
        // here.
        int held = server.state().find("user_coupons", u -> u.get("user_id").getAsInt() == 1
                && u.get("coupon_id").getAsInt() == 1).size();
        assertEquals("3", ((TextView) luck.findViewById(R.id.can_win_times_tv1)).getText().toString());
        // Each pass draws once, waits until the server holds n draws and the result panel shows,
        // then closes the panel. n copies i because a lambda needs an effectively final value.
        for (int i = 1; i <= 3; i++) {
            int n = i;
            LiveRun.click(luck.findViewById(R.id.to_luck_draw_img));
            AppRun.waitUntil("draw " + n, () -> server.state().where("live_draws", "user_id", "1").size() == n);
            AppRun.waitUntil("its result", () -> luck.findViewById(R.id.lucky_win_result_layout).getVisibility() == View.VISIBLE);
            LiveRun.click(luck.findViewById(R.id.result_close1));
        }
        // After three draws, the last result shows the third prize and the remaining chances read
        // 0.
        assertEquals("三等奖", ((TextView) luck.findViewById(R.id.win_level_tv)).getText().toString());
        assertEquals("0", ((TextView) luck.findViewById(R.id.can_win_times_tv1)).getText().toString());
        // each draw won the prize with the most left: the coupon, paid into the store's coupons
        assertEquals(3, server.state().find("live_draws", d -> d.get("user_id").getAsInt() == 1
                && d.get("prize_id").getAsString().equals("153")).size());
        assertEquals(held + 3, server.state().find("user_coupons", u -> u.get("user_id").getAsInt() == 1
                && u.get("coupon_id").getAsInt() == 1).size());
        // A fourth draw with no chances left is refused with a toast, and the server still counts
        // only three luckdraw requests.
        LiveRun.click(luck.findViewById(R.id.to_luck_draw_img));
        assertEquals("暂无抽奖资格哦~", LiveRun.toast());
        assertEquals(3, server.requests("live_user/luckdraw").size());

        // Choosing that prize in the prize list fills the winners list, which must show both named
        // stores.
        LiveRun.click(LiveRun.item(luck.findViewById(R.id.luck_recyclerView), "三等奖"));
        RecyclerView winners = luck.findViewById(R.id.luck_win_recyclerView);
        LiveRun.item(winners, "康宁大药房");
        LiveRun.item(winners, "仁心社区药房");
    }

    @Test
    public void sendGifts() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        // The cloud room is kept so the test can read the chat message the gift sends.
        LiveStandIn.Room cloud = LiveRun.joined(room);
        LiveRun.click(room, R.id.live_gift_img);
        Dialog gifts = LiveRun.dialog(LiveGiftDialog.class);
        TextView points = gifts.findViewById(R.id.dailog_gift_total_integral);
        // The points total loads after the dialog opens, so the test waits for it.
        AppRun.waitUntil("the points", () -> "1205".equals(points.getText().toString()));
        // Sending with no gift chosen is refused with a toast.
        LiveRun.click(gifts.findViewById(R.id.dailog_gift_send));
        assertEquals("请选择礼物", LiveRun.toast());
        LiveRun.click(LiveRun.text(gifts.getWindow().getDecorView(), "鲜花"));
        // One plus tap raises the count to 2, as the chat message confirms. The log's coin of 20
        // then works out to 10 per flower.
        LiveRun.click(gifts.findViewById(R.id.dailog_gift_number_plus));
        LiveRun.click(gifts.findViewById(R.id.dailog_gift_send));
        AppRun.waitUntil("the gift", () -> !server.state().all("live_gift_logs").isEmpty());
        JsonObject log = server.state().all("live_gift_logs").get(0);
        assertEquals(2, log.get("gift_id").getAsInt());
        assertEquals(20, log.get("coin").getAsInt());
        AppRun.waitUntil("the gift's message", () -> !cloud.getMessages().isEmpty());
        assertEquals("送给主播[鲜花] 2个", cloud.getMessages().get(0).getContent());

        LiveRun.click(room, R.id.live_gift_img);
        // Reopening the dialog reloads the points: 1205 minus the 20 spent gives 1185.
        AppRun.waitUntil("the points left", () -> "1185".equals(points.getText().toString()));
        LiveRun.click(LiveRun.text(gifts.getWindow().getDecorView(), "锦旗"));
        ((TextView) gifts.findViewById(R.id.dailog_gift_number)).setText("19");
        LiveRun.click(gifts.findViewById(R.id.dailog_gift_number_plus));
        LiveRun.click(gifts.findViewById(R.id.dailog_gift_send));
        AppRun.waitUntil("the refusal", () -> "您的积分不足~".equals(LiveRun.toast()));
        assertEquals(1, server.state().all("live_gift_logs").size());
    }
}
