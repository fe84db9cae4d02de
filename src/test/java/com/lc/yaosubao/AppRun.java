package com.lc.yaosubao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.lc.yaosubao.activity.account.LoginActivity;

import standin.AppServer;

/** What the tests and the start share: the server stand-in, waiting, following screens, reading them. */
public final class AppRun {

    private AppRun() {
    }

    /** The server stand-in, freshly seeded, with the app pointed at it. */
    public static AppServer server() {
        // Screens of earlier tests stay registered on the app's event bus otherwise.
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // Nor may a tap of an earlier test count as the first of a double tap.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lc.yaosubao.utils.Utils.class, "lastClickTime", 0L);
        // Nor a loading box an earlier test left open.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lc.appbase.utils.DialogLoadingUtils.class, "dialog", null);
        AppServer server = AppServer.start();
        server.reset();
        return server;
    }

    /**
     * Signs in on the login screen as a person does (phone, password 123456, the agreement box,
     * the login button) and waits until the app has stored the session.
     */
    public static void signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone_edit)).setText(phone);
        ((TextView) login.findViewById(R.id.login_password_et)).setText("123456");
        login.findViewById(R.id.register_agree).performClick();
        login.findViewById(R.id.login_btn).performClick();
        waitUntil("the login of " + phone, () -> !MyApplication.basePreferences.getToken().isEmpty());
    }

    /** Runs the main looper (and lets the network threads work) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 45000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another screen, and opens it as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(expected.getSimpleName() + " to start", () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null;
        });
        if (started[0].getComponent() == null
                || !started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0] + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a person sees on a screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the window into target/screens/NAME.png. */
    public static File png(View root, String name) throws Exception {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
