package com.lc.yaosubao.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.AppServer;

/** What the home & browsing tests share: the signed-in main screen, tapping what a person sees. */
final class B {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private B() {
    }

    /** Closes the main screens a test opened (they listen to app-wide events). */
    static void close() {
        for (ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        OPEN.clear();
    }

    /** Signs in (or not, phone null), opens the main screen and waits for the home feed. */
    static MainActivity main(AppServer server, String phone) {
        if (phone != null) {
            AppRun.signIn(phone);
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        OPEN.add(c);
        MainActivity main = c.get();
        AppRun.waitUntil("the home feed", () -> server.requests("speed/recommend").size() > 0);
        return main;
    }

    static <T extends Fragment> View tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the view tree out on a tall screen, so that lists create their rows. */
    static View laidOut(View root) {
        settle();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        return root;
    }

    /** Lets time pass on the main looper (the app drops taps closer than half a second). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The visible text view showing exactly this text, or null. */
    static TextView text(View root, String text) {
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

    /** Waits until the text shows on the screen (laid out). */
    static TextView await(View root, String text) {
        TextView[] t = new TextView[1];
        AppRun.waitUntil("\"" + text + "\" on screen", () -> (t[0] = text(laidOut(root), text)) != null);
        return t[0];
    }

    /** Waits until the text no longer shows on the screen. */
    static void gone(View root, String text) {
        AppRun.waitUntil("\"" + text + "\" to go", () -> text(laidOut(root), text) == null);
    }

    /** Taps the text a person sees: the view itself or the nearest clickable one around it. */
    static void tap(View root, String text) {
        View v = text(laidOut(root), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + AppRun.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps a view of the screen by id (it must be shown). */
    static void tap(View root, int id) {
        View v = laidOut(root).findViewById(id);
        if (!v.isShown()) {
            throw new AssertionError(root.getResources().getResourceEntryName(id) + " is not shown");
        }
        v.performClick();
    }

    /** Taps the banner picture on a page of the home carousel. */
    static void banner(View home, int page) {
        page(home, com.lc.yaosubao.R.id.home_banner, page).findViewById(com.lc.yaosubao.R.id.item_home_banner_img1).performClick();
    }

    /** Swipes a carousel to its page (counted from 0) and returns the page's view. */
    static View page(View root, int bannerId, int page) {
        Banner<?, ?> banner = root.findViewById(bannerId);
        banner.stop();
        banner.setCurrentItem(page + (banner.isInfiniteLoop() ? 1 : 0), false);
        laidOut(root);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    /** Swipes through a carousel until the text shows, and taps it. */
    static void tapInBanner(View root, int bannerId, String text) {
        Banner<?, ?> banner = root.findViewById(bannerId);
        for (int i = 0; i < banner.getRealCount(); i++) {
            View page = page(root, bannerId, i);
            if (text(page, text) != null) {
                tap(page, text);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the carousel");
    }

    /** The next screen started (not opened), which must be of that class. */
    static Intent opens(Activity from, Class<?> screen) {
        Intent i = started(from);
        if (!i.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + i + ", not " + screen.getName());
        }
        return i;
    }

    /** The next screen started, not opened. */
    static Intent started(Activity from) {
        Intent[] i = new Intent[1];
        AppRun.waitUntil("a screen to start", () -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }
}
