package com.lc.yaosubao.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.dialog.ExchangeCertifiationDialog;
import com.lc.yaosubao.dialog.PasswordDialog;
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.AppServer;
import standin.Json;

/**
 * This area's test helpers: the signed-in main screen and its ways into the cart and the orders, and
 * finding views by the text near them. A "screen" is an Activity, a Dialog or a View.
 */
final class Ui {

    /** Signs in the approved store (account 1) and opens the main screen. */
    static MainActivity main() {
        AppRun.signIn("13800000000");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The main screen on a bottom tab (cart_layout, my_layout). */
    static MainActivity tab(int tabId) {
        MainActivity main = main();
        main.findViewById(tabId).performClick();
        idle();
        return main;
    }

    /** A list opened from a row of the My tab, once its first page shows. */
    static <T extends Activity> T fromMine(int rowId, Class<T> screen) {
        MainActivity main = tab(R.id.my_layout);
        main.findViewById(rowId).performClick();
        T list = AppRun.next(main, screen);
        AppRun.waitUntil("the orders", () -> text(list, "件商品") != null);
        return list;
    }

    /** The main screen on the cart tab, its list loaded. */
    static MainActivity cart() {
        MainActivity main = tab(R.id.cart_layout);
        AppRun.waitUntil("the cart", () -> text(main, "医药有限公司") != null);
        return main;
    }

    /** From the cart with everything ticked, through the price detail, to the order screen. */
    static ActivityController<ConfirmOrderActivity> checkout() {
        MainActivity main = cart();
        tap(main, R.id.all_checkbox);
        idle();
        tap(main, R.id.car_settle_tv);
        tap(main, R.id.car_settle_tv);
        ActivityController<ConfirmOrderActivity> c = next(main, ConfirmOrderActivity.class);
        AppRun.waitUntil("the order", () -> text(c.get(), "实付款") != null);
        return c;
    }

    /** Checkout from the cart, consent given and the order submitted: the pay choice shows. */
    static ActivityController<ConfirmOrderActivity> submitted() {
        ActivityController<ConfirmOrderActivity> c = checkout();
        tap(c.get(), R.id.bottomConfirmOrderTv);
        tap(dialog(ExchangeCertifiationDialog.class), R.id.exchange_submit);
        dialog(ChosePayDialog.class);
        return c;
    }

    /** In the pay choice: the wallet, then the pay password's six digits. */
    static PasswordDialog wallet(String password) {
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        tap(pay, R.id.wallet_pay);
        tap(pay, R.id.goto_pay);
        PasswordDialog pw = dialog(PasswordDialog.class);
        digits(pw, password);
        return pw;
    }

    static void digits(PasswordDialog pw, String digits) {
        int[] ids = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
                R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char ch : digits.toCharArray()) tap(pw, ids[ch - '0']);
    }

    /** Does the action, then waits until the app has called the path once more. */
    static void sent(AppServer server, String path, Runnable action) {
        int before = server.requests(path).size();
        action.run();
        AppRun.waitUntil(path, () -> server.requests(path).size() > before);
        idle();
    }

    /** A parameter of the last call of a path. */
    static String param(AppServer server, String path, String name) {
        List<standin.Req> r = server.requests(path);
        return r.get(r.size() - 1).p(name);
    }

    /** As AppRun.next, but hands back the controller (to send the screen to the background and back). */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        AppRun.waitUntil(expected.getSimpleName() + " to start",
                () -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0] + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** The dialog of that class once it shows. */
    static <T extends Dialog> T dialog(Class<T> type) {
        AppRun.waitUntil(type.getSimpleName(), () -> type.isInstance(AppRun.latestDialog()) && AppRun.latestDialog().isShowing());
        return type.cast(AppRun.latestDialog());
    }

    /** The orders placed during the test (seeded ones have small ids). */
    static List<JsonObject> newOrders(AppServer server) { return server.state().find("orders", o -> Json.i(o, "id") >= 1000); }

    static int orderStatus(AppServer server, String id) { return Json.i(server.state().byId("orders", id), "status"); }

    static void idle() { AppRun.waitUntil("idle", () -> true); }

    static String toast() { return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString(); }

    static View v(Object screen) {
        if (screen instanceof Activity) return ((Activity) screen).getWindow().getDecorView();
        if (screen instanceof Dialog) return ((Dialog) screen).getWindow().getDecorView();
        return (View) screen;
    }

    static void tap(Object screen, int id) { v(screen).findViewById(id).performClick(); }

    static String label(Object screen, int id) { return ((TextView) v(screen).findViewById(id)).getText().toString(); }

    static String textOf(View v) { return ((TextView) v).getText().toString(); }

    static void type(Object screen, int id, String s) { ((TextView) v(screen).findViewById(id)).setText(s); }

    /** The texts a person sees, joined by "|". */
    static String all(Object screen) { return String.join("|", AppRun.texts(v(screen))); }

    /** The first visible TextView whose text contains the words, else null. */
    static TextView text(Object screen, String words) {
        View root = v(screen);
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), words);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View found(Object screen, String words) {
        View v = text(screen, words);
        if (v == null) throw new AssertionError("no text " + words + " in " + all(screen));
        return v;
    }

    /** The view with the id in the nearest row around the text (walking up from the text). */
    static View near(Object screen, String words, int id) {
        View v = found(screen, words);
        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
            View f = v.findViewById(id);
            if (f != null) return f;
        }
        throw new AssertionError("no view near " + words);
    }

    /** Clicks the list row (a RecyclerView's child) that shows the text. */
    static void tapRow(Object screen, String words) {
        View v = found(screen, words);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }
}
