/*
 * Opens the sign-in screen from Home for user 13800000000 and checks three ways of earning points
 * against a starting total of 总积分:1205. Each test confirms the screen's claims through the
 * server's recorded requests and stored rows. The open helper sets the server field and returns
 * only once the total has loaded, so each test's later totals are compared against 1205.
 */
package com.lc.yaosubao.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.VideoActivity;
import com.lc.yaosubao.activity.sign.ShareWebActivity;
import com.lc.yaosubao.activity.sign.SignInActivity;
import com.lc.yaosubao.activity.sign.SignInRecordActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Home → 签到: the daily sign-in and its records, the video then shake, the share for points. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AppServer server;

    /**
     * Sets the server field and waits until the total reads 1205 before handing the screen back.
     */
    private SignInActivity open() {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        main.findViewById(R.id.home_singin_tv).performClick();
        SignInActivity s = AppRun.next(main, SignInActivity.class);
        AppRun.waitUntil("the points", () -> Mk.text(s, R.id.total_number).equals("总积分:1205"));
        return s;
    }

    @Test
    public void signInOnceADayAndSeeTheRecords() {
        SignInActivity s = open();
        assertEquals("签到积分:5", Mk.text(s, R.id.sign_number));
        assertEquals("立即签到", Mk.text(s, R.id.sign_btn));
        // Signing in adds the 5 points shown in sign_number, so 1205 + 5 = 1210. The server must
        // keep one sign_ins row dated today by the device clock.
        s.findViewById(R.id.sign_btn).performClick();
        AppRun.waitUntil("signed in", () -> Mk.text(s, R.id.sign_btn).equals("已签到"));
        assertEquals("签到成功，获得5积分", ShadowToast.getTextOfLatestToast());
        assertEquals("总积分:1210", Mk.text(s, R.id.total_number));
        String today = LocalDate.now().toString();
        assertEquals(1, server.state().where("sign_ins", "day", today).size());

        // Again the same day: refused on the screen, nothing sent.
        s.findViewById(R.id.sign_btn).performClick();
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        // The second tap must not reach the server, so sign_in/set stays at one request.
        assertEquals(1, server.requests("sign_in/set").size());

        s.findViewById(R.id.title_right_img_layout).performClick();
        SignInRecordActivity r = AppRun.next(s, SignInRecordActivity.class);
        // The newest record, today's, must come first, and the two fixed earlier records follow
        // it.
        String rows = Mk.rows(r, R.id.record_list, 4);
        assertTrue(rows, rows.startsWith("签到 第") && rows.split("\n")[0].contains(today));
        assertTrue(rows, rows.contains("签到 第3天 2026-12-13 09:02:00\n签到 第2天 2026-12-12 08:41:00\n"));
    }

    @Test
    public void watchTheVideoThenShakeForPoints() {
        SignInActivity s = open();
        // The accelerometer is added to the shadow sensor manager before the video runs, so the
        // screen has a sensor to register on once shaking is offered.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);

        assertEquals(View.GONE, s.findViewById(R.id.shake_layout).getVisibility());
        s.findViewById(R.id.video).performClick();
        ShadowActivity.IntentForResult started = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(VideoActivity.class.getName(), started.intent.getComponent().getClassName());
        VideoActivity v = Robolectric.buildActivity(VideoActivity.class, started.intent).setup().get();
        v.findViewById(R.id.video_finish_btn).performClick();
        assertTrue(v.isFinishing());
        // Robolectric does not deliver a started activity's result by itself, so the video's
        // result code and intent are passed back by hand. This must show the shake layout and
        // register exactly one listener.
        shadowOf(s).receiveResult(started.intent, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        assertEquals(View.VISIBLE, s.findViewById(R.id.shake_layout).getVisibility());
        assertEquals(1, shadowSensors.getListeners().size());

        // The person shakes the phone: readings that change fast.
        float[] x = {0};
        // Each poll adds 40 to x, so every reading differs sharply from the last, and readings are
        // sent only while a listener is registered; the wait ends when the shake layout is hidden.
        AppRun.waitUntil("the shake reward", () -> {
            if (!shadowSensors.getListeners().isEmpty()) {
                x[0] += 40;
                shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[]{x[0], 0, 0}).setTimestamp(System.nanoTime()).build());
            }
            return s.findViewById(R.id.shake_layout).getVisibility() == View.GONE;
        });
        // The reward is requested once with type 1 and adds 10, so 1205 + 10 = 1215; the listener
        // is gone afterwards.
        assertEquals("1", server.requests("sign_in/redbag").get(0).p("type"));
        assertEquals(1, server.requests("sign_in/redbag").size());
        assertEquals("恭喜获得10积分", ShadowToast.getTextOfLatestToast());
        assertEquals("总积分:1215", Mk.text(s, R.id.total_number));
        assertTrue(shadowSensors.getListeners().isEmpty());
        assertEquals(1, server.state().where("sign_rewards", "type", "1").size());
    }

    @Test
    public void shareForPointsOnceADay() {
        SignInActivity s = open();
        s.findViewById(R.id.share_container).performClick();
        ShareWebActivity w = AppRun.next(s, ShareWebActivity.class);
        WebView page = w.findViewById(R.id.web_view);
        // The page loads after the screen opens, so the wait is for the first loaded URL, which
        // must end with the sign_in_share address for uid 1.
        AppRun.waitUntil("the share page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/interfaces/Sundry/webView?field=sign_in_share&uid=1"));

        Mk.right(w);
        Mk.dialogOf(w, R.id.wx).findViewById(R.id.wx).performClick();
        // Sharing through wx earns 10 on the sign-in screen, so 1205 + 10 = 1215; the first
        // sign_in/redbag request carries type 2 and the server's balance for user 1 agrees.
        AppRun.waitUntil("the share points", () -> Mk.text(s, R.id.total_number).equals("总积分:1215"));
        assertTrue(ShadowToast.showedToast("分享成功,获得10积分"));
        assertEquals("2", server.requests("sign_in/redbag").get(0).p("type"));
        assertEquals(1215, Mk.points(server, "1"));

        // Moments the same day: the server gives no second reward.
        Mk.right(w);
        // A second share through friend on the same day must bring the server's refusal toast,
        // leave the total at 1215 and show no zero-point success toast.
        Mk.dialogOf(w, R.id.friend).findViewById(R.id.friend).performClick();
        AppRun.waitUntil("the refusal", () -> ShadowToast.showedToast("今日已领取过该奖励"));
        assertEquals("总积分:1215", Mk.text(s, R.id.total_number));
        assertFalse(ShadowToast.showedToast("分享成功,获得0积分"));
    }
}
