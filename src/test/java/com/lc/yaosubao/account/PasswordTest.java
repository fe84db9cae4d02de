/*
 * Tests three password flows through the UI: the forgotten-password screen reached from login,
 * changing the password from settings while signed in, and the prompt asking an account to renew
 * its password. Each test checks what the screen shows (toasts, visibility, the next activity) and
 * what the AppServer holds or recorded. The forgotten-password screen works in two steps on one
 * activity. confirm_btn asks for a code; submit_btn first checks the code and, once
 * reset_password_ll shows, submits the new passwords. The renewal tests hinge on account "4"'s
 * renew_cancels, which they read or set before MainActivity opens.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePasswordActivity;
import com.lc.yaosubao.activity.account.ChangePasswordResultActivity;
import com.lc.yaosubao.activity.account.ForgetPasswordActivity;
import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.activity.general.SettingActivity;
import com.lc.yaosubao.eventbus.OrderDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** Forgot password, change the login password, the prompt to renew it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AccBase {

    /**
     * Reaches ForgetPasswordActivity as a guest: the My tab opens login, and login's forget button
     * opens the screen.
     */
    private static ForgetPasswordActivity forget() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_layout).performClick();
        LoginActivity login = AppRun.next(main, LoginActivity.class);
        login.findViewById(R.id.forget_btn).performClick();
        return AppRun.next(login, ForgetPasswordActivity.class);
    }

    @Test
    public void forgotPassword() {
        AppServer server = AppRun.server();
        ForgetPasswordActivity f = forget();
        Acc.type(f, R.id.forget_phone_et, "13800000002");
        Acc.click(f, R.id.register_agree);
        // With the agreement ticked, confirm_btn sends the code request; the toast reports that it
        // was sent.
        Acc.click(f, R.id.confirm_btn);
        Acc.toast("验证码已发送");
        // A forgotten-password code is requested with type "seek".
        assertEquals("seek", server.requests("auth/getCode").get(0).p("type"));
        Acc.type(f, R.id.forget_code_et, Acc.code(server, "13800000002"));
        // The same submit button serves both steps: a correct code reveals the new-password
        // section, the hint and the button label change, and the next tap submits the passwords.
        Acc.click(f, R.id.submit_btn);
        AppRun.waitUntil("step two", () -> f.findViewById(R.id.reset_password_ll).getVisibility() == View.VISIBLE);
        assertEquals("验证码正确", Acc.text(f, R.id.code_tag_tv));
        assertEquals(f.getString(R.string.confirm_change), Acc.text(f, R.id.submit_btn));
        Acc.type(f, R.id.forget_password_et, "newpass88");
        Acc.type(f, R.id.confirm_password_et, "newpass88");
        Acc.click(f, R.id.submit_btn);
        ChangePasswordResultActivity done = AppRun.next(f, ChangePasswordResultActivity.class);
        // Phone 13800000002 belongs to account "3", whose password on the server is now the new
        // one.
        assertEquals("newpass88", Json.s(Acc.account(server, "3"), "password"));
        Acc.click(done, R.id.change_success_btn);
        AppRun.next(done, LoginActivity.class);
    }

    @Test
    public void forgotChecks() {
        AppServer server = AppRun.server();
        ForgetPasswordActivity f = forget();
        Acc.type(f, R.id.forget_phone_et, "13800000002");
        // Without the agreement ticked, the code request is refused in the app.
        Acc.click(f, R.id.confirm_btn);
        assertEquals(f.getString(R.string.read_and_agree_tags), Acc.toast());
        Acc.click(f, R.id.register_agree);
        Acc.type(f, R.id.forget_phone_et, "138");
        Acc.click(f, R.id.confirm_btn);
        assertEquals("手机号格式错误", Acc.toast());
        Acc.type(f, R.id.forget_phone_et, "13800000002");
        // Submitting with no code is refused in the app; none of the three checks so far reached
        // getCode or forgot_code.
        Acc.click(f, R.id.submit_btn);
        assertEquals("请输入验证码", Acc.toast());
        assertTrue(server.requests("auth/getCode").isEmpty());
        assertTrue(server.requests("password/forgot_code").isEmpty());
        // A wrong code: the server says so, the screen stays on step one.
        Acc.type(f, R.id.forget_code_et, "123456");
        Acc.click(f, R.id.submit_btn);
        // The server's answer to the made-up code is shown in code_tag_tv, so its appearing marks
        // the reply.
        AppRun.waitUntil("the answer", () -> f.findViewById(R.id.code_tag_tv).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", Acc.text(f, R.id.code_tag_tv));
        assertEquals(View.GONE, f.findViewById(R.id.reset_password_ll).getVisibility());
        // Step two: the two new passwords must be given and agree.
        Acc.click(f, R.id.confirm_btn);
        Acc.toast("验证码已发送");
        Acc.type(f, R.id.forget_code_et, Acc.code(server, "13800000002"));
        Acc.click(f, R.id.submit_btn);
        AppRun.waitUntil("step two", () -> f.findViewById(R.id.reset_password_ll).getVisibility() == View.VISIBLE);
        // An empty new password is refused before the passwords are compared.
        Acc.click(f, R.id.submit_btn);
        assertEquals("请输入新密码", Acc.toast());
        Acc.type(f, R.id.forget_password_et, "newpass88");
        Acc.type(f, R.id.confirm_password_et, "newpass99");
        Acc.click(f, R.id.submit_btn);
        assertEquals(f.getString(R.string.twice_psw_different), Acc.toast());
        // Mismatched passwords never reach password/forgot, and account "3" keeps its seeded
        // password "123456".
        assertTrue(server.requests("password/forgot").isEmpty());
        assertEquals("123456", Json.s(Acc.account(server, "3"), "password"));
    }

    @Test
    public void changePassword() {
        AppServer server = AppRun.server();
        // Acc.my gives a MainActivity for this phone's account, and Acc.settings opens
        // SettingActivity from it.
        MainActivity main = Acc.my(server, "13800000000");
        SettingActivity settings = Acc.settings(main);
        Acc.click(settings, R.id.setting_psw_layout);
        ChangePasswordActivity change = AppRun.next(settings, ChangePasswordActivity.class);
        Acc.type(change, R.id.change_old_password_et, "123456");
        Acc.type(change, R.id.change_password_et, "Kn2026ab");
        Acc.type(change, R.id.change_password_et2, "Kn2026ab");
        Acc.click(change, R.id.change_save_btn);
        // Saving with the right old password and two matching new ones leads to the result screen.
        ChangePasswordResultActivity done = AppRun.next(change, ChangePasswordResultActivity.class);
        // Every store account of the phone takes the new password; the app has signed out.
        assertEquals("Kn2026ab", Json.s(Acc.account(server, "1"), "password"));
        // Accounts "1" and "6" are both 13800000000's, so both carry the new password; the stored
        // user id is cleared and the change and settings screens are finishing.
        assertEquals("Kn2026ab", Json.s(Acc.account(server, "6"), "password"));
        assertEquals("", MyApplication.basePreferences.getUserID());
        assertTrue(change.isFinishing());
        assertTrue(settings.isFinishing());
        // The result screen's button leads back to login.
        Acc.click(done, R.id.change_success_btn);
        AppRun.next(done, LoginActivity.class);
    }

    @Test
    public void changeChecks() {
        AppServer server = AppRun.server();
        MainActivity main = Acc.my(server, "13800000000");
        SettingActivity settings = Acc.settings(main);
        Acc.click(settings, R.id.setting_psw_layout);
        ChangePasswordActivity change = AppRun.next(settings, ChangePasswordActivity.class);
        // An empty form fails first on the old password.
        Acc.click(change, R.id.change_save_btn);
        assertEquals("请输入原密码", Acc.toast());
        Acc.type(change, R.id.change_old_password_et, "123456");
        Acc.type(change, R.id.change_password_et, "Kn2026ab");
        Acc.type(change, R.id.change_password_et2, "Kn2026ac");
        Acc.click(change, R.id.change_save_btn);
        assertEquals(change.getString(R.string.twice_psw_different), Acc.toast());
        // The mismatch is caught in the app, so auth/mod_s is not called.
        assertTrue(server.requests("auth/mod_s").isEmpty());
        // Matching new passwords with a wrong old one reach the server, which refuses; the screen
        // stays open and account "1" keeps "123456".
        Acc.type(change, R.id.change_old_password_et, "654321");
        Acc.type(change, R.id.change_password_et2, "Kn2026ab");
        Acc.click(change, R.id.change_save_btn);
        Acc.toast("原密码错误");
        assertFalse(change.isFinishing());
        assertEquals("123456", Json.s(Acc.account(server, "1"), "password"));
        // From here the forgotten-password screen checks the phone against the signed-in one.
        Acc.click(change, R.id.forget_psw_btn);
        ForgetPasswordActivity f = AppRun.next(change, ForgetPasswordActivity.class);
        Acc.type(f, R.id.forget_phone_et, "13800000001");
        Acc.click(f, R.id.register_agree);
        Acc.click(f, R.id.confirm_btn);
        // The signed-in phone is 13800000000, so 13800000001 gets the account-wrong hint and no
        // code is requested.
        assertEquals(f.getString(R.string.account_wrong), Acc.text(f, R.id.phone_tag_tv));
        assertTrue(server.requests("auth/getCode").isEmpty());
    }

    /** 13800000003 must renew its password: My asks, with a limited number of "later"s. */
    @Test
    public void renewalPrompt() {
        AppServer server = AppRun.server();
        // Signing in 13800000003 (account "4") makes My run one or more auth/password_yz checks,
        // after which the prompt shows.
        MainActivity main = Acc.my(server, "13800000003");
        Dialog prompt = Acc.dialogWith(main.getString(R.string.change_psw_notice));
        // Each check uses one of the 2 cancels left; the label shows what the last check left.
        int checks = server.requests("auth/password_yz").size();
        // Worked case: with one check the server holds 1 cancel and the label reads 2 left; with
        // two checks it holds 0 and the label reads 1.
        assertEquals(2 - checks, Json.i(Acc.account(server, "4"), "renew_cancels"));
        assertTrue(AppRun.texts(prompt.getWindow().getDecorView()).contains("下次再说(剩余取消" + (3 - checks) + "次)"));
        // While cancels remain, cancel dismisses the prompt.
        prompt.findViewById(R.id.cancel_tv).performClick();
        assertFalse(prompt.isShowing());
        // Confirm opens ChangePasswordActivity.
        prompt.findViewById(R.id.affirm_tv).performClick();
        AppRun.next(main, ChangePasswordActivity.class);
    }

    @Test
    public void renewalWithNoCancelsLeft() {
        AppServer server = AppRun.server();
        // Setting renew_cancels to 0 before MainActivity opens means the first check already finds
        // none left.
        Acc.account(server, "4").addProperty("renew_cancels", 0);
        MainActivity main = Acc.my(server, "13800000003");
        Dialog prompt = Acc.dialogWith("下次再说(剩余取消0次)");
        prompt.findViewById(R.id.cancel_tv).performClick();
        // With no cancels left, cancel leaves the prompt showing.
        assertTrue(prompt.isShowing());
    }

    /** The cancels left follow the latest check, so "later" stops working once none are left. */
    @Test
    public void aLaterCheckWithNoCancelsLeftKeepsThePrompt() {
        AppServer server = AppRun.server();
        // Starting at 1 lets the first check leave a cancel, so the prompt can still be dismissed
        // at first.
        Acc.account(server, "4").addProperty("renew_cancels", 1);
        MainActivity main = Acc.my(server, "13800000003");
        Dialog prompt = Acc.dialogWith(main.getString(R.string.change_psw_notice));
        // The count is read before the event is posted, so the wait below sees only the check the
        // event causes.
        int checks = server.requests("auth/password_yz").size();
        // Posting an OrderDataEvent makes the app run another password_yz check.
        EventBus.getDefault().post(new OrderDataEvent());
        AppRun.waitUntil("another check", () -> server.requests("auth/password_yz").size() > checks);
        // After that check the label reads 0 left, and cancel no longer dismisses the prompt.
        Acc.dialogWith("下次再说(剩余取消0次)");
        prompt.findViewById(R.id.cancel_tv).performClick();
        assertTrue(prompt.isShowing());
    }
}
