/*
 * Covers what a viewer does in a joined live room, one scenario per test: the anchor's stream and
 * chat, sending chat, likes and renaming, booking the next session, following or reporting the
 * anchor, the audience list and co-hosting, and the share word. Tests drive the app's views and
 * then check outcomes in three places: toasts and view text, the server's requests and state
 * tables, and the cloud room returned by LiveRun.joined. That cloud room also lets a test act as
 * the anchor, by entering, publishing, broadcasting, answering or inviting speakers. The share
 * test then starts MainActivity with the word on the clipboard to check that the word leads back
 * to the room's session.
 */
package com.lc.yaosubao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveStandIn;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.form_submit.FeedbackActivity;
import com.lc.yaosubao.dialog.LiveAgreeWheatDialog;
import com.lc.yaosubao.dialog.LivingFromCopyDialog;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;
import com.lc.yaosubao.module_live.dialog.LiveAudienceListDialog;
import com.lc.yaosubao.utils.ClipBoardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import standin.AppServer;
import standin.Json;

/** Watching a live room: the anchor's stream, chat, likes, nickname, booking, follow/report, audience, co-host, share word. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void watchChatLikeAndRename() {
        AppServer server = LiveRun.start("13800000000", true);
        // the anchor is in the room and has greeted before the store comes in
        LiveStandIn.Room cloud = LiveStandIn.room(23120110000101L);
        cloud.userEnter("t1", "张药师", LPConstants.LPUserType.Teacher);
        cloud.sendMessage("t1", "欢迎各位药店同仁");
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        RecyclerView chat = room.findViewById(R.id.chat_recyclerView);
        // The greeting was sent before the viewer joined, yet it must appear in chat with the
        // anchor's label as its prefix.
        assertTrue(AppRun.texts(LiveRun.item(chat, "欢迎各位药店同仁")).get(0).startsWith("【主播】"));
        View ended = room.findViewById(R.id.liveEndedViews);
        TextView endedTag = room.findViewById(R.id.liveEndedTagTv);
        // Publishing audio without video keeps the ended overlay up with the camera-off tag.
        // Publishing both hides the overlay, and the player then plays t1's video.
        cloud.publish("t1", false, true);
        AppRun.waitUntil("the anchor's audio only", () -> "主播未开启摄像头".equals(endedTag.getText().toString()));
        cloud.publish("t1", true, true);
        AppRun.waitUntil("the anchor's video", () -> ended.getVisibility() == View.GONE);
        assertTrue(room.getPlayer().isVideoPlaying("t1"));

        LiveRun.click(room, R.id.live_send_message_tv);
        Dialog popup = AppRun.latestDialog();
        // An empty message is refused before it reaches the cloud, which still holds only the
        // greeting.
        LiveRun.click(popup.findViewById(R.id.popup_send_tv));
        assertEquals("请输入内容", LiveRun.toast());
        assertEquals(1, cloud.getMessages().size());
        ((TextView) popup.findViewById(R.id.popup_message_et)).setText("请问布洛芬饭前吃吗");
        LiveRun.click(popup.findViewById(R.id.popup_send_tv));
        assertEquals("请问布洛芬饭前吃吗", cloud.getMessages().get(1).getContent());
        View mine = LiveRun.item(chat, "请问布洛芬饭前吃吗");

        // The 200 ms of device time let delayed work posted by the two likes run. After that, both
        // the cloud and the like label count 2.
        LiveRun.click(room, R.id.live_like_tv);
        LiveRun.click(room, R.id.live_like_tv);
        LiveRun.later(200);
        assertEquals(2, cloud.getLikeCount());
        assertEquals("2", ((TextView) room.findViewById(R.id.live_like_tv)).getText().toString());

        // Tapping the viewer's own chat item opens the nickname dialog, filled with the account's
        // current name.
        LiveRun.click(mine);
        Dialog name = AppRun.latestDialog();
        TextView field = name.findViewById(R.id.ed_name);
        assertEquals("康宁采购", field.getText().toString());
        // An empty name is refused with a toast. The dialog is then reopened by tapping the item
        // again, and the test keeps using the first dialog's field and button.
        field.setText("");
        LiveRun.click(name.findViewById(R.id.btn_sure));
        AppRun.waitUntil("the refusal", () -> "请输入昵称".equals(LiveRun.toast()));
        LiveRun.click(mine);
        field.setText("康宁药师小王");
        LiveRun.click(name.findViewById(R.id.btn_sure));
        AppRun.waitUntil("the new name", () -> "昵称设置成功，重新进入直播间生效".equals(LiveRun.toast()));
        // The new name is stored on account 1 at once, even though the toast says it only takes
        // effect on re-entry.
        assertEquals("康宁药师小王", server.state().byId("accounts", "1").get("nick_name").getAsString());
    }

    @Test
    public void bookTheNextSessionInTheRoom() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        // The room shows the next session's time as month-day and hours:minutes.
        assertEquals("01-10 19:30", ((TextView) room.findViewById(R.id.appointmentTimeTv)).getText().toString());
        LiveRun.click(room, R.id.live_appointment_img);
        Dialog booking = AppRun.latestDialog();
        assertTrue(AppRun.texts(booking.getWindow().getDecorView()).contains("慢病患者的合理用药"));
        LiveRun.click(booking.findViewById(R.id.live_appointment_btn));
        AppRun.waitUntil("the booking", () -> server.state().all("live_bookings").size() == 1);
        // The booking row ties the next session 100002 to session 100001, the one it was booked
        // from.
        assertEquals("100002", server.state().all("live_bookings").get(0).get("session_id").getAsString());
        assertEquals("100001", server.state().all("live_bookings").get(0).get("from_session_id").getAsString());
        assertFalse(booking.isShowing());
    }

    @Test
    public void followOrReportTheAnchor() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        LiveRun.click(room, R.id.anchor_avatar_views);
        Dialog focus = AppRun.latestDialog();
        TextView button = focus.findViewById(R.id.live_focus_img);
        assertTrue(AppRun.texts(focus.getWindow().getDecorView()).contains("当前主播:张药师"));
        // Account 1 starts out following this anchor, so the button first offers to unfollow.
        assertEquals("取消关注", button.getText().toString());
        LiveRun.click(button);
        AppRun.waitUntil("the unfollow", () -> "+ 关注".equals(button.getText().toString()));
        // Unfollowing removes every follow row of user 1. Following again leaves exactly one
        // follow for room 1.
        assertTrue(server.state().where("live_follows", "user_id", "1").isEmpty());
        LiveRun.click(button);
        AppRun.waitUntil("the follow", () -> "取消关注".equals(button.getText().toString()));
        assertEquals(1, server.state().where("live_follows", "room_id", "1").size());
        LiveRun.click(focus.findViewById(R.id.report_button));
        // The report button leads from the room to FeedbackActivity.
        AppRun.next(room, FeedbackActivity.class);
    }

    @Test
    public void theFollowerCountMovesWithEachTap() {
        AppServer server = LiveRun.start("13800000000", true);
        // A follow by user 2 plus user 1's own gives two followers, so each tap moves the count
        // between 2 and 1.
        server.state().insert("live_follows", Json.obj("user_id", 2, "room_id", 1));
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        LiveRun.click(room, R.id.anchor_avatar_views);
        Dialog focus = AppRun.latestDialog();
        TextView count = focus.findViewById(R.id.fan_num_tv);
        assertEquals("2人关注", count.getText().toString());
        LiveRun.click(focus.findViewById(R.id.live_focus_img));
        AppRun.waitUntil("one follower less", () -> "1人关注".equals(count.getText().toString()));
        LiveRun.click(focus.findViewById(R.id.live_focus_img));
        AppRun.waitUntil("one follower more", () -> "2人关注".equals(count.getText().toString()));
    }

    @Test
    public void audienceAndCoHost() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveStandIn.Room cloud = LiveRun.joined(room);
        LiveRun.click(room, R.id.top_user_layout);
        Dialog audience = LiveRun.dialog(LiveAudienceListDialog.class);
        RecyclerView viewers = audience.findViewById(R.id.audience_recyclerView);
        // The audience list must show both named viewers.
        LiveRun.item(viewers, "百草堂");
        LiveRun.item(viewers, "仁心店长");
        audience.dismiss();

        // Once the anchor is publishing, the co-host button asks for confirmation, and confirming
        // puts user 1 among the cloud's speak applies.
        cloud.userEnter("t1", "张药师", LPConstants.LPUserType.Teacher);
        cloud.publish("t1", true, true);
        LiveRun.click(room, R.id.lianmaiBtn);
        assertTrue(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("确认要连麦吗？"));
        LiveRun.click(AppRun.latestDialog().findViewById(R.id.affirm_affirm_tv));
        assertTrue(cloud.getSpeakApplies().contains("1"));
        // When the anchor accepts, the app publishes its own stream with video on and shows the
        // push view.
        assertTrue(cloud.answerSpeakApply("1", true));
        AppRun.waitUntil("the co-host stream", () -> cloud.getPublished("1") != null);
        assertTrue(cloud.getPublished("1").isVideoOn());
        assertEquals(View.VISIBLE, room.findViewById(R.id.pushViews).getVisibility());

        // Turning applies off and closing user 1's speaking ends co-hosting with a toast. After
        // that the co-host button is refused and no apply is pending.
        cloud.broadcast("apply", "{\"enable\":false}");
        cloud.closeSpeak("1");
        AppRun.waitUntil("the end of co-hosting", () -> "主播关闭了与您连麦!".equals(LiveRun.toast()));
        LiveRun.click(room, R.id.lianmaiBtn);
        assertEquals("主播暂未开启连麦", LiveRun.toast());
        assertTrue(cloud.getSpeakApplies().isEmpty());

        // the anchor invites the viewer
        cloud.inviteToSpeak("1");
        // Agreeing in the invite dialog starts the viewer's stream without any apply.
        LiveRun.click(LiveRun.dialog(LiveAgreeWheatDialog.class).findViewById(R.id.live_agreen_tv));
        AppRun.waitUntil("the invited stream", () -> cloud.getPublished("1") != null);
    }

    @Test
    public void shareWord() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        LiveRun.click(room, R.id.moreButton);
        Dialog share = AppRun.latestDialog();
        String word = ((TextView) share.findViewById(R.id.share_content_tv)).getText().toString();
        // The share word ends with the room's salt, which MainActivity later sends to
        // live_user/command.
        assertTrue(word, word.endsWith("KYYX1001"));
        LiveRun.click(share.findViewById(R.id.share_tv));
        // The text handed to WeChat is exactly the word shown in the share dialog.
        assertEquals(word, ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().getText());
        // No WeChat on the device: the share fails.
        AppRun.waitUntil("the share's end", () -> "分享失败".equals(LiveRun.toast()));

        // The word, copied from wherever it went, brings a person back (who agreed at the first
        // start): MainActivity reads it.
        MyApplication.basePreferences.setIsAgree(true);
        // The word goes on the clipboard before MainActivity starts. The second of device time
        // that follows lets delayed work run before the dialog is looked for.
        ClipBoardUtil.copy(room, word);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveRun.later(1000);
        LivingFromCopyDialog copied = LiveRun.dialog(LivingFromCopyDialog.class);
        // The salt read from the copied word is sent to the server, and the answer fills the
        // dialog with the room's title.
        assertEquals("KYYX1001", server.requests("live_user/command").get(0).p("salt"));
        assertEquals("【秋冬感冒用药指南】的直播间太火爆了，快来围观!...",
                ((TextView) copied.findViewById(R.id.living_room_title_tv)).getText().toString());
        assertEquals("进入直播间", ((TextView) copied.findViewById(R.id.living_go_tv)).getText().toString());
        LiveRun.click(copied.findViewById(R.id.living_go_tv));
        // Going on starts LiveRoomShowActivity for session 100001, the session the word was shared
        // from.
        Intent go = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomShowActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("100001", go.getStringExtra("session_id"));
    }
}
