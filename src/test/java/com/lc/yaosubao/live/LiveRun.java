package com.lc.yaosubao.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LiveStandIn;
import com.baijiayun.playback.PlaybackStandIn;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;
import com.lc.yaosubao.utils.X86Util;
import com.lzf.easyfloat.EasyFloat;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.AppServer;

/** What the live tests share: the device, the live centre, entering a room, finding and clicking views. */
final class LiveRun {
    private LiveRun() {
    }

    /** A fresh server and live cloud, the device set up for live rooms, and phone signed in. */
    static AppServer start(String phone, boolean permissions) {
        AppServer server = AppRun.server();
        LiveStandIn.reset();
        PlaybackStandIn.reset();
        // the floats an earlier test's room left on its window
        EasyFloat.dismiss("red");
        EasyFloat.dismiss();
        // Robolectric's emulated device reports armeabi-v7a; should a host report an x86 ABI, the
        // device is set up as ARM, as a test sets up a device (the live SDK runs on ARM only).
        if (X86Util.isX86()) {
            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"armeabi-v7a"});
        }
        if (permissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        AppRun.signIn(phone);
        return server;
    }

    /** MainActivity with its live tab (tab 2) opened and the live list loaded. */
    static MainActivity liveCentre(AppServer server) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.notice_layout).performClick();
        AppRun.waitUntil("the live list", () -> {
            RecyclerView list = main.findViewById(R.id.living_recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** From the live centre, taps the live room showing title and waits until the room is entered. */
    static LiveRoomShowActivity enter(AppServer server, String title) {
        MainActivity main = liveCentre(server);
        click(item(main.findViewById(R.id.living_recyclerView), title));
        LiveRoomShowActivity room = AppRun.next(main, LiveRoomShowActivity.class);
        AppRun.waitUntil("the room's details", () -> room.getMViewModel().getLiveRoomData() != null);
        return room;
    }

    /** Waits until the room has joined the live cloud, and returns the cloud's room. */
    static LiveStandIn.Room joined(LiveRoomShowActivity room) {
        AppRun.waitUntil("the live room to join", () -> room.getMLiveRoom() != null
                && LiveStandIn.room(room.getMLiveRoom().getRoomId()).getClientCount() > 0);
        return LiveStandIn.room(room.getMLiveRoom().getRoomId());
    }

    /** The item of a list that shows text (within one of its texts; the list is laid out first). */
    static View item(RecyclerView list, String text) {
        AppRun.waitUntil("an item showing " + text, () -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) return true;
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + AppRun.texts(list));
    }

    private static boolean shows(View v, String text) {
        for (String t : AppRun.texts(v)) if (t.contains(text)) return true;
        return false;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
    }

    /** The visible TextView showing text under root. */
    static TextView text(View root, String text) {
        TextView t = find(root, text);
        if (t == null) throw new AssertionError("no \"" + text + "\" in " + AppRun.texts(root));
        return t;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks v (or its first clickable parent) and lets the app work. */
    static void click(View v) {
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
        AppRun.waitUntil("idle", () -> true);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Lets ms of the device's time pass (for what the app posts with a delay). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shown dialog of type (waits for it). */
    static <T extends Dialog> T dialog(Class<T> type) {
        Object[] found = new Object[1];
        AppRun.waitUntil(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
