/*
 * Covers what happens around sign-in, in three parts. First, WelcomeActivity is opened with uid
 * and name extras, as the staff app launches it; after consent it leads to
 * StaffClientLoginActivity. That login succeeds for a filed customer and stays put for an unfiled
 * one. Second, for stores in each approval state, the tests tap the cart or My tab and check where
 * the gate leads. Third, a token the server no longer holds sends the app back to login with its
 * credentials cleared.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.WelcomeActivity;
import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.activity.account.StaffClientLoginActivity;
import com.lc.yaosubao.module_account.ui.ApproveStateActivity;
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.Json;

/** The staff app's login for a customer, the approval gate on the tabs, the token failure. */
@RunWith(RobolectricTestRunner.class)
public class GateTest extends AccBase {

    private static StaffClientLoginActivity staff(String uid) {
        // The staff app passes the customer's uid and display name as extras.
        Intent outside = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("uid", uid).putExtra("name", "康宁大药房");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, outside).setup().get();
        Dialog consent = Acc.dialogWith("同意");
        // Consent takes two taps, the agreement view first, then the agree button.
        consent.findViewById(R.id.agreement_view).performClick();
        consent.findViewById(R.id.agreement_agreement).performClick();
        return AppRun.next(welcome, StaffClientLoginActivity.class);
    }

    @Test
    public void staffClientLogin() {
        AppServer server = AppRun.server();
        StaffClientLoginActivity s = staff("1");
        assertEquals("康宁大药房", Acc.text(s, R.id.staff_name_tv));
        Acc.click(s, R.id.confirm_btn);
        AppRun.next(s, MainActivity.class);
        // The uid from the staff app is sent as id in login_client.
        assertEquals("1", server.requests("auth/login_client").get(0).p("id"));
        assertEquals("1", MyApplication.basePreferences.getUserID());
        // The stored token is the account's token as the server holds it.
        assertEquals(Json.s(Acc.account(server, "1"), "token"), MyApplication.basePreferences.getToken());
        // A staff login also marks the guide as read.
        assertTrue(MyApplication.basePreferences.readIsGuide());
    }

    /**
     * A customer the staff app has not filed (no client number) is refused; this post's parser
     * keeps no message, so the screen just stays.
     */
    @Test
    public void staffClientLoginRefused() {
        AppServer server = AppRun.server();
        // Customer 3 has no client number, so the server refuses the login.
        StaffClientLoginActivity s = staff("3");
        Acc.click(s, R.id.confirm_btn);
        // Waits for the request to have been made, then for the answer to be handled, before
        // checking that nothing changed.
        AppRun.waitUntil("the answer", () -> server.requests("auth/login_client").size() == 1);
        AppRun.waitUntil("idle", () -> true);
        assertFalse(s.isFinishing());
        assertEquals("", MyApplication.basePreferences.getUserID());
    }

    private static MainActivity signedIn(String phone) {
        AppRun.signIn(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Nothing submitted: the tab asks to certify (or to log out). */
    @Test
    public void gateNothingSubmitted() {
        AppRun.server();
        MainActivity main = signedIn("13800000002");
        main.findViewById(R.id.cart_layout).performClick();
        Dialog ask = Acc.dialogWith("您还没有提交身份认证");
        ask.findViewById(R.id.affirm_affirm_tv).performClick();
        // Opened from the gate, step 1 gets an empty user_id extra.
        assertEquals("", AppRun.next(main, ApproveStep1Activity.class).getIntent().getStringExtra("user_id"));
        main.findViewById(R.id.cart_layout).performClick();
        // Choosing cancel in the gate dialog logs the user out.
        Acc.dialogWith("您还没有提交身份认证").findViewById(R.id.affirm_cancel_tv).performClick();
        assertEquals("", MyApplication.basePreferences.getUserID());
    }

    /** In review (1) and refused (3) open the approval state; approved (2) passes. */
    @Test
    public void gateInReviewRefusedApproved() {
        AppServer server = AppRun.server();
        MainActivity main = signedIn("13800000001");
        main.findViewById(R.id.cart_layout).performClick();
        ApproveStateActivity state = AppRun.next(main, ApproveStateActivity.class);
        assertEquals("1", state.getIntent().getStringExtra("status"));
        // 13800000001 is account 2, and its state screen gets status 1.
        assertEquals("2", state.getIntent().getStringExtra("uid"));

        // A second sign-in in the same test replaces the first; its gate shows the same behaviour
        // on the My tab.
        MainActivity refused = signedIn("13800000004");
        refused.findViewById(R.id.my_layout).performClick();
        assertEquals("3", AppRun.next(refused, ApproveStateActivity.class).getIntent().getStringExtra("status"));

        MainActivity approved = signedIn("13800000000");
        approved.findViewById(R.id.cart_layout).performClick();
        AppRun.waitUntil("idle", () -> true);
        // An approved store passes the gate, so no screen is started.
        assertEquals(null, shadowOf(approved).getNextStartedActivity());
    }

    /** The token is no longer the server's (a login elsewhere): code 411 leads back to the login. */
    @Test
    public void tokenFailure() {
        AppServer server = AppRun.server();
        AppRun.signIn("13800000000");
        // Replacing the server's token leaves the app's stored token unmatched, and the server
        // answers with code 411.
        Acc.account(server, "1").addProperty("token", "signed-in-elsewhere");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] next = new Intent[1];
        // The login is started from outside any activity built here, so the application's started
        // intents are polled. The array lets the lambda hand the intent out of the wait.
        AppRun.waitUntil("the login", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("token_lose", false));
        assertEquals("", MyApplication.basePreferences.getUserID());
        assertEquals("", MyApplication.basePreferences.getToken());
        // Opening the login with the token_lose extra shows the expired-login dialog.
        Robolectric.buildActivity(LoginActivity.class, next[0]).setup();
        Acc.dialogWith("登录状态失效，请重新登录");
    }
}
