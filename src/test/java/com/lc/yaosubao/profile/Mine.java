package com.lc.yaosubao.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_home.ui.MyFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import standin.AppServer;

/** What this area's tests share: the My tab, list rows, picked pictures. */
final class Mine {

    private Mine() {
    }

    /** Signs in as the approved store (13800000000) and opens the My tab once it shows the account. */
    static MainActivity open(AppServer server) {
        AppRun.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_layout).performClick();
        TextView nick = tab(main).findViewById(R.id.user_nick_tv);
        AppRun.waitUntil("the My tab", () -> nick.getText().toString().equals("昵称:康宁采购"));
        return main;
    }

    static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no My tab");
    }

    /** Taps a row of the My tab and opens the screen it starts. */
    static <T extends Activity> T tap(MainActivity main, int id, Class<T> screen) {
        settle();
        tab(main).findViewById(id).performClick();
        return AppRun.next(main, screen);
    }

    /** Lets half a second pass on the main looper (the app drops taps closer than that). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Waits for the list row that shows the text, laying the list out as a frame would. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        try {
            waitRow(list, text, found);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; " + list.getAdapter().getItemCount() + " rows:\n" + rows(list));
        }
        return found[0];
    }

    private static void waitRow(RecyclerView list, String text, View[] found) {
        AppRun.waitUntil("a row with " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Tall enough for every row (a person would scroll).
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 8000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (String.join(" ", AppRun.texts(list.getChildAt(i))).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
    }

    /** The texts of a list's rows, one string a row. */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(String.join(" ", AppRun.texts(list.getChildAt(i)))).append('\n');
        }
        return out.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A small PNG the test makes, as a picture chosen from the album. */
    static File picture(String name) throws Exception {
        File f = File.createTempFile(name, ".png");
        f.deleteOnExit();
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0x2e7d32);
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * The picture selector the screen started hands back one picture (cropped when the screen
     * asked for a crop), as its result intent carries it.
     */
    static void pick(Activity screen, File file, boolean cropped) {
        ShadowActivity.IntentForResult started = selector(screen);
        if (started == null) {
            throw new AssertionError("the picture selector was not started");
        }
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        m.setRealPath(file.getPath());
        m.setMimeType("image/png");
        if (cropped) {
            m.setCut(true);
            m.setCutPath(file.getPath());
        }
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /** The picture selector (request 188) the screen started, or null. */
    static ShadowActivity.IntentForResult selector(Activity screen) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(screen).getNextStartedActivityForResult()) != null) {
            if (started.requestCode == 188) {
                return started;
            }
        }
        return null;
    }

    /** Turns a picker wheel to the item as a person's swipe does (the wheel reports the change). */
    static void spin(NumberPicker wheel, int item) throws Exception {
        int old = wheel.getValue();
        wheel.setValue(item);
        Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, item);
    }

    /** The views of a type under a root, in layout order. */
    static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
