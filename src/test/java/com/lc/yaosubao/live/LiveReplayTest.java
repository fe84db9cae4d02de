/*
 * Follows a replay from the live centre's replay tab to a room's replay list and then into the
 * replay player, checking the session id at each step. The recording is placed in the playback
 * cloud before any screen opens, so the player finds it once it has asked the server for
 * live/playbackInfo. Device time is then advanced to show that the player knows the recording's
 * length and that its position moves.
 */
package com.lc.yaosubao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.baijiayun.playback.PlaybackStandIn;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LivePlayBackShowActivity;
import com.lc.yaosubao.module_live.LiveRoomPlaybackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;

/** Replays: a room's replay list (from the live centre) and the replay player. */
@RunWith(RobolectricTestRunner.class)
public class LiveReplayTest {

    @Test
    public void watchAReplay() {
        AppServer server = LiveRun.start("13800000000", true);
        // the live cloud holds the recording of room 1's session 100000 (25 minutes)
        PlaybackStandIn.putRecording(1, 100000, 1500, null);
        MainActivity main = LiveRun.liveCentre(server);
        // top_radio3 switches the live centre to its replay list, and the room is then picked from
        // playback_recyclerView.
        LiveRun.click(main, R.id.top_radio3);
        LiveRun.click(LiveRun.item(main.findViewById(R.id.playback_recyclerView), "抗生素使用误区"));
        LiveRoomPlaybackListActivity replays = AppRun.next(main, LiveRoomPlaybackListActivity.class);
        LiveRun.click(LiveRun.item(replays.findViewById(R.id.playback_recyclerView), "抗生素使用误区"));
        LivePlayBackShowActivity player = AppRun.next(replays, LivePlayBackShowActivity.class);
        // The session id reaches the player as a string intent extra.
        assertEquals("100000", player.getIntent().getStringExtra("session_id"));
        // The player counts as loaded once its loading view is gone; the playbackInfo request is
        // checked only after that.
        AppRun.waitUntil("the replay", () -> player.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals("100000", server.requests("live/playbackInfo").get(0).p("session_id"));
        // Three seconds of main-looper time let the player advance. The 1500 seconds given to
        // putRecording show as 25:00 (1500 / 60 = 25 minutes).
        LiveRun.later(3000);
        assertEquals("25:00", ((TextView) player.findViewById(R.id.player_tv_duration)).getText().toString());
        // The replay plays: its position has moved on from the start (by about three seconds).
        String at = ((TextView) player.findViewById(R.id.player_current_time)).getText().toString();
        // mm:ss strings with two-digit fields sort in time order, so this string comparison keeps
        // the position between two and five seconds. That leaves slack around the three seconds
        // that were advanced.
        assertTrue(at, at.compareTo("00:02") >= 0 && at.compareTo("00:05") <= 0);
    }
}
