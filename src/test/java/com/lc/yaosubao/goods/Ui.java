package com.lc.yaosubao.goods;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lc.yaosubao.AppRun;

/** What the goods and TCM tests share: laying a screen out and finding what a person sees on it. */
public final class Ui {

    private Ui() {
    }

    /** Lays the window out on a tall phone screen, so lists create their rows. */
    public static View laidOut(View root) {
        AppRun.waitUntil("idle", () -> true);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        return root;
    }

    public static View screen(Activity a) {
        return laidOut(a.getWindow().getDecorView());
    }

    public static View screen(Dialog d) {
        return laidOut(d.getWindow().getDecorView());
    }

    /** The visible text view showing exactly this text (trimmed), or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text a person sees: the view itself or the nearest clickable one around it. */
    public static void tap(View root, String text) {
        View v = text(laidOut(root), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + AppRun.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The position of the list item whose id is the given one (the items' public id field). */
    public static int positionOf(RecyclerView list, String id) {
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            try {
                if (id.equals(String.valueOf(items.get(i).getClass().getField("id").get(items.get(i))))) {
                    return i;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no item " + id + " in " + list);
    }

    /** The row a list shows at a position (the list laid out, and scrolled to it if needed). */
    public static View row(RecyclerView list, int position) {
        laidOut(list.getRootView());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            // Scrolled to, as a person swipes a list to the row.
            list.scrollToPosition(position);
            laidOut(list.getRootView());
            h = list.findViewHolderForAdapterPosition(position);
        }
        if (h == null) {
            throw new AssertionError("no row " + position + " in " + list);
        }
        return h.itemView;
    }
}
