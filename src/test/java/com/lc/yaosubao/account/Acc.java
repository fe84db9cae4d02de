/*
 * Package-private helpers for the account tests, built on AppRun's looper-idling wait: signing in
 * and opening the My tab, typing and clicking by view id, reading the codes and accounts the
 * server stored, finding a showing dialog or a laid-out list row by its text, granting photo
 * permissions and answering the picture selector with a generated PNG, and checking toasts. The
 * waiting helpers throw AssertionError after AppRun's timeout rather than return null.
 */
package com.lc.yaosubao.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.SettingActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** What this area's tests share: the signed-in main screen, typing, the codes the server sent. */
final class Acc {

    private Acc() {
    }

    /** Signs in as the phone and opens the main screen on its My tab. */
    static MainActivity my(AppServer server, String phone) {
        AppRun.signIn(phone);
        // Counting before the screen is built makes the wait below need a new message/getList
        // request, one caused by this MainActivity and not left over from the sign-in.
        int before = server.requests("message/getList").size();
        // A fresh MainActivity is built directly, not followed from the login's intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_layout).performClick();
        AppRun.waitUntil("the My tab", () -> server.requests("message/getList").size() > before);
        return main;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The always-true wait idles the looper once, so the click's posted work runs before the
     * caller reads the screen.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.waitUntil("idle", () -> true);
    }

    /** The last code the server issued to the phone. */
    static String code(AppServer server, String phone) {
        // The last matching row is taken as the latest code, so this relies on insertion order;
        // with no code for the phone, get(-1) throws IndexOutOfBoundsException.
        List<JsonObject> codes = server.state().where("sms_codes", "phone", phone);
        return Json.s(codes.get(codes.size() - 1), "code");
    }

    /** The showing dialog that shows the text. */
    static Dialog dialogWith(String text) {
        // A one-element array lets the lambda hand the match out, since it cannot assign a local.
        Dialog[] found = new Dialog[1];
        AppRun.waitUntil("a dialog with " + text, () -> {
            // Scans every dialog shown so far, skipping closed ones; the first showing match wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the settings from the My tab. */
    static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.setting).performClick();
        return AppRun.next(main, SettingActivity.class);
    }

    /** The list's row (laid out) that shows the text, after waiting for it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppRun.waitUntil("a row with " + text, () -> {
            // A RecyclerView makes its row views only during layout, so each poll measures it 480
            // wide and up to 8000 tall and lays it out; the height floor of 1 keeps the layout
            // pass from getting zero height.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, Math.max(list.getMeasuredHeight(), 1));
            for (int i = 0; i < list.getChildCount(); i++) {
                // texts trims each text and contains uses equals, so the row must show exactly
                // this text, not merely include it.
                if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Allows the album and the camera, as a person does when asked. */
    static void allowPhotos() {
        // Granting on the application's shadow makes the screen's permission checks for camera and
        // storage pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The picture selector the screen started hands back a small PNG the test makes. */
    static void pick(Activity screen) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppRun.waitUntil("the picture selector", () -> {
            ShadowActivity.IntentForResult r = shadowOf(screen).getNextStartedActivityForResult();
            // Started-for-result intents with another request code are taken off and ignored; only
            // code 188 counts.
            if (r != null && r.requestCode == 188) started[0] = r;
            return started[0] != null;
        });
        File f = File.createTempFile("licence", ".png");
        f.deleteOnExit();
        // A real 16x16 RGB image written as PNG gives the screen a file it can decode and upload.
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0x2e7d32);
        ImageIO.write(img, "png", f);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/png");
        // PictureSelector.putIntentResult packs the media list into the result Intent the selector
        // would return.
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
        shadowOf(screen).getNextStartedActivity();
        // Delivers RESULT_OK with the data to the screen's onActivityResult, matched through the
        // intent it started.
        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, data);
    }

    /** Whether the list's row named so holds a picture uploaded to this server (its value). */
    static boolean uploaded(RecyclerView list, String name) {
        // Reads public fields name and value by reflection; an item lacking them turns the
        // ReflectiveOperationException into an AssertionError, and only the first item with a
        // matching name decides.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            try {
                if (name.equals(item.getClass().getField("name").get(item))) {
                    Object v = item.getClass().getField("value").get(item);
                    // A value holding /img/upload_ counts as uploaded; a null value does not.
                    return v != null && v.toString().contains("/img/upload_");
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // False when no row has that name.
        return false;
    }

    static JsonObject account(AppServer server, String id) {
        return server.state().byId("accounts", id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with that text. */
    static void toast(String text) {
        // Only the latest toast is compared, so a matching toast followed by another never
        // satisfies the wait.
        AppRun.waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
