package com.lc.yaosubao.aftersale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the after-sale and message tests share: the main screen, the My tab, list rows. */
public final class Go {

    private Go() {
    }

    /** Signs in and opens the main screen. */
    public static MainActivity main(String phone) {
        AppRun.signIn(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the My tab and taps one of its rows. */
    public static <T extends Activity> T fromMy(MainActivity main, int rowId, Class<T> expected) {
        main.findViewById(R.id.my_layout).performClick();
        AppRun.waitUntil("the My tab", () -> main.findViewById(rowId).isShown());
        main.findViewById(rowId).performClick();
        return AppRun.next(main, expected);
    }

    /** The row of a list that shows the text, once the list shows it. */
    public static View row(Activity a, int listId, String text) {
        return row((RecyclerView) a.findViewById(listId), text);
    }

    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppRun.waitUntil("a row with " + text, () -> {
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRun.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row at a position of a list, once the list has it. */
    public static View rowAt(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        AppRun.waitUntil("row " + position, () -> {
            layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    /** The texts a screen shows, once it shows the given one. */
    public static String shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        AppRun.waitUntil("the text " + text, () -> String.join("|", AppRun.texts(root)).contains(text));
        return String.join("|", AppRun.texts(root));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Nothing started from the activity (after the looper ran). */
    public static boolean startedNothing(Activity a) {
        AppRun.waitUntil("idle", () -> true);
        return shadowOf(a).getNextStartedActivity() == null;
    }

    /** The dialog with that view the activity shows (not one left by an earlier screen). */
    public static Dialog dialogOf(Activity a, int viewId) {
        Dialog[] d = new Dialog[1];
        AppRun.waitUntil("a dialog on " + a, () -> {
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
