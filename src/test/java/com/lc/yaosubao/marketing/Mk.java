package com.lc.yaosubao.marketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.AppServer;
import standin.Json;

/** Steps the marketing and wallet tests share: the main screen, the My tab, list rows, dialogs. */
public final class Mk {

    private Mk() {
    }

    /** Signs in and opens the main screen (the home tab). */
    public static MainActivity main(String phone) {
        AppRun.signIn(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the My tab and taps one of its rows. */
    public static <T extends Activity> T fromMy(MainActivity main, int rowId, Class<T> expected) {
        main.findViewById(R.id.my_layout).performClick();
        AppRun.waitUntil("the My tab", () -> main.findViewById(rowId) != null && main.findViewById(rowId).isShown());
        settle();
        main.findViewById(rowId).performClick();
        return AppRun.next(main, expected);
    }

    /** Lets more than half a second pass (the app drops taps closer than that). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps the word a screen shows (the nearest view around it that takes taps), once it shows. */
    public static void tapText(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        View[] found = new View[1];
        AppRun.waitUntil("the word " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (TextView t : all(root, TextView.class)) {
                if (found[0] == null && t.isShown() && text.equals(t.getText().toString())) {
                    found[0] = t;
                }
            }
            return found[0] != null;
        });
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The views of a type under a root, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** Taps the title bar's right-hand word. */
    public static void right(Activity a) {
        a.findViewById(R.id.base_title_right_tv).performClick();
    }

    public static View row(Activity a, int listId, String text) {
        return row((RecyclerView) a.findViewById(listId), text);
    }

    /** The row of a list that shows the text, once the list shows it. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppRun.waitUntil("a row with " + text, () -> {
            layOut(list);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (String.join(" ", AppRun.texts(list.getChildAt(i))).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of a list's rows, one line a row, once it has at least n rows. */
    public static String rows(Activity a, int listId, int n) {
        RecyclerView list = a.findViewById(listId);
        AppRun.waitUntil(n + " rows", () -> {
            layOut(list);
            return list.getChildCount() >= n;
        });
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(String.join(" ", AppRun.texts(list.getChildAt(i)))).append('\n');
        }
        return out.toString();
    }

    /** Measures and lays out a view as a 480 px wide window would. */
    public static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
    }

    /** The texts a screen shows, once it shows the given one. */
    public static String shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        AppRun.waitUntil("the text " + text, () -> {
            layOut(root);
            return String.join("|", AppRun.texts(root)).contains(text);
        });
        return String.join("|", AppRun.texts(root));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Nothing started from the activity (after the looper ran). */
    public static boolean startedNothing(Activity a) {
        AppRun.waitUntil("idle", () -> true);
        return shadowOf(a).getNextStartedActivity() == null;
    }

    /** The account's points as the server holds them: gains less spends. */
    public static long points(AppServer server, String uid) {
        long sum = 0;
        for (JsonObject l : server.state().where("integral_logs", "user_id", uid)) {
            sum += Json.i(l, "type") == 2 ? -Json.i(l, "integral") : Json.i(l, "integral");
        }
        return sum;
    }

    /** The showing dialog of the activity that holds the view. */
    public static Dialog dialogOf(Activity a, int viewId) {
        Dialog[] d = new Dialog[1];
        AppRun.waitUntil("a dialog on " + a.getClass().getSimpleName(), () -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) {
                Context c = x.getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (x.isShowing() && c == a && x.findViewById(viewId) != null) {
                    d[0] = x;
                }
            }
            return d[0] != null;
        });
        return d[0];
    }
}
