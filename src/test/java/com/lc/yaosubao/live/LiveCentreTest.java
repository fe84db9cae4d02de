/*
 * Exercises the live centre tab and the home live strip under Robolectric. Each test starts from
 * LiveRun.start with a phone number and a flag, then clicks rows found by their title. The one
 * test passing false is the one where tapping a room shows a camera and microphone dialog instead
 * of opening it, and a refusal there is stored in basePreferences. Tests check the extras of the
 * started live and replay screens, the requests the AppServer logged, and rows it stored, such as
 * live_bookings.
 */
package com.lc.yaosubao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LiveStandIn;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LiveRoomPlaybackListActivity;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;

/** Live centre (tab 2): rooms on air, trailers (booking), replays, followed rooms, the home live strip. */
@RunWith(RobolectricTestRunner.class)
public class LiveCentreTest {

    @Test
    public void liveRoomOpensFromTheList() {
        AppServer server = LiveRun.start("13800000000", true);
        MainActivity main = LiveRun.liveCentre(server);
        RecyclerView list = main.findViewById(R.id.living_recyclerView);
        LiveRun.click(LiveRun.item(list, "秋冬感冒用药指南"));
        LiveRoomShowActivity room = AppRun.next(main, LiveRoomShowActivity.class);
        // The room opened from the list is session 100001, and the followed tab and the home strip
        // lead to that same session.
        assertEquals("100001", room.getIntent().getStringExtra("session_id"));
        // LiveRun.joined gives the LiveStandIn.Room the screen joined; the online user name is
        // read from it, and the room id from the screen's getMLiveRoom.
        LiveStandIn.Room cloud = LiveRun.joined(room);
        assertEquals(23120110000101L, room.getMLiveRoom().getRoomId());
        assertEquals("康宁采购", cloud.getOnlineUsers().get(0).getName());
        assertTrue(AppRun.texts(room.getWindow().getDecorView()).contains("张药师"));
    }

    @Test
    public void searchFiltersTheRooms() {
        AppServer server = LiveRun.start("13800000000", true);
        MainActivity main = LiveRun.liveCentre(server);
        EditText search = main.findViewById(R.id.search_et);
        search.setText("门店");
        // The search runs on the keyboard's search action rather than on typing, so onEditorAction
        // is called with IME_ACTION_SEARCH.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = main.findViewById(R.id.living_recyclerView);
        AppRun.waitUntil("the found rooms", () -> list.getAdapter().getItemCount() == 1);
        // The last live/index request is the one the search sent, so its keyword must be 门店.
        assertEquals("门店", server.requests("live/index").get(server.requests("live/index").size() - 1).p("keyword"));
        LiveRun.item(list, "会员专场：门店慢病管理");
    }

    @Test
    public void withoutCameraAndMicTheRoomAsksFirst() {
        AppServer server = LiveRun.start("13800000000", false);
        MainActivity main = LiveRun.liveCentre(server);
        RecyclerView list = main.findViewById(R.id.living_recyclerView);
        LiveRun.click(LiveRun.item(list, "秋冬感冒用药指南"));
        assertTrue(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView())
                .contains("观看直播需要使用相机、麦克风和存储权限，是否允许？"));
        // Cancelling the permission dialog is stored as a refusal, read back by
        // readIsRefuseLiveRoom.
        LiveRun.click(AppRun.latestDialog().findViewById(R.id.affirm_cancel));
        assertTrue(MyApplication.basePreferences.readIsRefuseLiveRoom());
        LiveRun.click(LiveRun.item(list, "秋冬感冒用药指南"));
        // Once refused, a second tap shows the settings message instead of asking again, and no
        // activity is started.
        assertTrue(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView())
                .contains("您已拒绝相机或麦克风权限，无法观看直播，请在系统设置中开启"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void trailerTapBooksTheSession() {
        AppServer server = LiveRun.start("13800000000", true);
        MainActivity main = LiveRun.liveCentre(server);
        // top_radio2 switches the tab to the trailer list.
        LiveRun.click(main, R.id.top_radio2);
        RecyclerView trailers = main.findViewById(R.id.trailer_recyclerView);
        LiveRun.click(LiveRun.item(trailers, "年货节备货指南"));
        AppRun.waitUntil("the booking", () -> server.requests("live_user/notice").size() == 1);
        // The toast is awaited separately because it follows the live_user/notice answer, not the
        // tap itself.
        AppRun.waitUntil("its answer", () -> "预约成功，开播前将提醒您".equals(LiveRun.toast()));
        // The booking is one live_bookings row for user 1 and session 300002.
        assertEquals(1, server.state().find("live_bookings", b -> b.get("user_id").getAsInt() == 1
                && b.get("session_id").getAsString().equals("300002")).size());
        LiveRun.click(LiveRun.item(trailers, "年货节备货指南"));
        AppRun.waitUntil("the second answer", () -> "您已预约过该场直播".equals(LiveRun.toast()));
        // A second tap is answered with the already-booked toast, and live_bookings still holds
        // one row in total, so no duplicate is stored.
        assertEquals(1, server.state().all("live_bookings").size());
    }

    @Test
    public void replaysTabOpensTheRoomsReplays() {
        AppServer server = LiveRun.start("13800000000", true);
        MainActivity main = LiveRun.liveCentre(server);
        LiveRun.click(main, R.id.top_radio3);
        RecyclerView rooms = main.findViewById(R.id.playback_recyclerView);
        LiveRun.click(LiveRun.item(rooms, "本草养生课堂"));
        LiveRoomPlaybackListActivity replays = AppRun.next(main, LiveRoomPlaybackListActivity.class);
        // A replay room opens its replay list with room_id 2, and the list's entries arrive
        // afterwards.
        assertEquals("2", replays.getIntent().getStringExtra("room_id"));
        AppRun.waitUntil("the replays", () -> AppRun.texts(replays.getWindow().getDecorView()).contains("中药饮片鉴别入门"));
        assertTrue(AppRun.texts(replays.getWindow().getDecorView()).contains("0人关注"));
    }

    @Test
    public void followedRoomsTab() {
        AppServer server = LiveRun.start("13800000000", true);
        MainActivity main = LiveRun.liveCentre(server);
        // The followed tab is reached by tapping its 我的关注 label in sliding_tablayout.
        LiveRun.click(LiveRun.text(main.findViewById(R.id.sliding_tablayout), "我的关注"));
        RecyclerView followed = main.findViewById(R.id.base_recyclerView);
        LiveRun.click(LiveRun.item(followed, "康源药学课堂"));
        LiveRoomShowActivity room = AppRun.next(main, LiveRoomShowActivity.class);
        assertEquals("100001", room.getIntent().getStringExtra("session_id"));
    }

    @Test
    public void homeLiveStripOpensTheRoom() {
        AppServer server = LiveRun.start("13800000000", true);
        // Built directly rather than through liveCentre, so the home tab is shown. The wait ends
        // once findViewById finds rv_live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.waitUntil("the home live strip", () -> main.findViewById(R.id.rv_live) != null);
        RecyclerView strip = main.findViewById(R.id.rv_live);
        LiveRun.click(LiveRun.item(strip, "秋冬感冒用药指南"));
        LiveRoomShowActivity room = AppRun.next(main, LiveRoomShowActivity.class);
        assertEquals("100001", room.getIntent().getStringExtra("session_id"));
    }
}
