/*
 * Drives the app under Robolectric through a first run against a freshly reset AppServer: the
 * welcome screen and its agreement dialog, the guide, the home tab, a login started from the
 * classify tab, and then each other bottom tab. Every step waits on a condition, such as a dialog
 * showing, the next activity being started or a request path the server has recorded, before show
 * prints the screen's visible texts and the path of a PNG of it. Each screen is built from the
 * intent its predecessor started, so the order of clicks and next calls cannot change.
 */
package com.lc.yaosubao;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.module_general.ui.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.AppServer;

/**
 * The start: runs the app in its host as a person would, against the server stand-in, and prints
 * each screen's texts and writes a picture of each under target/screens/.
 * Run it alone with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppServer server = AppRun.server();
        System.out.println("server stand-in at " + server.url());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog appears asynchronously, so the looper is idled until the latest dialog exists
        // and is showing.
        AppRun.waitUntil("the agreement", () -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing());
        Dialog agreement = AppRun.latestDialog();
        show("welcome", welcome.getWindow().getDecorView());
        show("agreement", agreement.getWindow().getDecorView());
        // Both agreement views are clicked in this order before next expects the guide to start.
        agreement.findViewById(R.id.agreement_view).performClick();
        agreement.findViewById(R.id.agreement_agreement).performClick();

        GuideActivity guide = AppRun.next(welcome, GuideActivity.class);
        // Only waits for at least one settings/guide request, not for its answer to be drawn.
        AppRun.waitUntil("the guide pages", () -> server.requests("settings/guide").size() > 0);
        show("guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.next_btn).performClick();

        MainActivity main = AppRun.next(guide, MainActivity.class);
        AppRun.waitUntil("the home feed", () -> server.requests("speed/recommend").size() > 0);
        show("tab0-home", main.getWindow().getDecorView());

        // The other tabs ask for a signed-in, approved store: the first tap opens the login.
        main.findViewById(R.id.classify_layout).performClick();
        // The login is built from the intent main started; main stays the same instance and the
        // later tabs reuse it.
        LoginActivity login = AppRun.next(main, LoginActivity.class);
        show("login", login.getWindow().getDecorView());
        ((TextView) login.findViewById(R.id.phone_edit)).setText("13800000000");
        ((TextView) login.findViewById(R.id.login_password_et)).setText("123456");
        login.findViewById(R.id.register_agree).performClick();
        login.findViewById(R.id.login_btn).performClick();
        // Success is judged by the login screen finishing itself, not by a stored token as in
        // AppRun.signIn.
        AppRun.waitUntil("the login", login::isFinishing);

        // Each tab waits for its own first request path; main.findViewById finds the tab whichever
        // tab is showing.
        tab(server, main, R.id.classify_layout, "tab1-classify", "goods_category/front_index");
        tab(server, main, R.id.notice_layout, "tab2-live", "live/index");
        tab(server, main, R.id.cart_layout, "tab3-cart", "indent_cart/getlist");
        tab(server, main, R.id.my_layout, "tab4-my", "user_info/get");
    }

    /** Opens a tab once the server has had its first load, and lets the answers show. */
    private static void tab(AppServer server, MainActivity main, int tab, String name, String path) throws Exception {
        main.findViewById(tab).performClick();
        AppRun.waitUntil(name, () -> server.requests(path).size() > 0);
        // A fixed 1.5 s of wall time lets the answers render, and waitUntil keeps idling the main
        // looper through it, which a plain sleep would not.
        long settle = System.currentTimeMillis() + 1500;
        AppRun.waitUntil(name + " to settle", () -> System.currentTimeMillis() > settle);
        show(name, main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        // A condition already true makes waitUntil idle the looper exactly once, flushing pending
        // UI work before the texts are read.
        AppRun.waitUntil("idle", () -> true);
        System.out.println("== " + name + " ==");
        for (String t : AppRun.texts(root)) {
            System.out.println("  " + t);
        }
        // png lays the root out at 480x800 only when it still has zero width.
        System.out.println("  (picture: " + AppRun.png(root, name) + ")");
    }
}
