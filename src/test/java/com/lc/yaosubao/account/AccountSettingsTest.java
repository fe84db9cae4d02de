/*
 * Drives the settings screen of a signed-in store through four flows: changing the bound phone,
 * setting the pay password, logging out and deleting the account. Each test first calls
 * AppRun.server() so that sign-in, code lookups and the final checks all read the same server
 * state. The tests then assert on two things: what the screens show or toast, and what the server
 * recorded. The "Checks" tests step through the validation messages in the order the screen raises
 * them. They also confirm that no request reaches the server while the input is still incomplete.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushStandIn;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity;
import com.lc.yaosubao.activity.account.ChangePhoneActivity;
import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.activity.general.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.Json;

/** From the settings: change the bound phone, set the pay password, log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AccBase {

    /**
     * A valid 11-digit number that belongs to no account in the server data, so a code can be sent
     * to it. 13800000001, by contrast, is refused as already registered.
     */
    private static final String NEW_PHONE = "13922223333";

    /**
     * Signs in as the phone and opens the My tab, then moves on to the settings screen.
     */
    private static SettingActivity settings(AppServer server, String phone) {
        return Acc.settings(Acc.my(server, phone));
    }

    @Test
    public void changePhone() {
        AppServer server = AppRun.server();
        SettingActivity settings = settings(server, "13800000002");
        Acc.click(settings, R.id.change_phone);
        ChangePhoneActivity c = AppRun.next(settings, ChangePhoneActivity.class);
        // The old phone is filled in from the signed-in account, not typed by the user.
        assertEquals("13800000002", Acc.text(c, R.id.oldPhone));
        // The agreement box must be ticked first; without it, asking for a code only toasts
        // read_and_agree_tags, as changePhoneChecks shows.
        Acc.click(c, R.id.register_agree);
        Acc.click(c, R.id.getOldCode);
        Acc.toast("验证码已发送");
        // Acc.code reads the code that the server issued for that phone.
        Acc.type(c, R.id.oldCodeEdit, Acc.code(server, "13800000002"));
        Acc.type(c, R.id.newPhone, NEW_PHONE);
        Acc.click(c, R.id.getNewCode);
        // The code request runs asynchronously, so the test waits for a row for the new phone to
        // appear in sms_codes before going on.
        AppRun.waitUntil("the new code", () -> !server.state().where("sms_codes", "phone", NEW_PHONE).isEmpty());
        // The old phone's request is at index 0, so index 1 is the new phone's request, and it
        // must carry the type changeNew.
        assertEquals("changeNew", server.requests("auth/getCode").get(1).p("type"));
        Acc.type(c, R.id.newCodeEdit, Acc.code(server, NEW_PHONE));
        Acc.click(c, R.id.next);
        // After a successful change the app sends the user back to login. The user id is cleared
        // and both screens finish.
        AppRun.next(c, LoginActivity.class);
        // Account 3 belongs to 13800000002; its stored phone is now the new one.
        assertEquals(NEW_PHONE, Json.s(Acc.account(server, "3"), "phone"));
        assertEquals("", MyApplication.basePreferences.getUserID());
        assertTrue(c.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePhoneChecks() {
        AppServer server = AppRun.server();
        SettingActivity settings = settings(server, "13800000002");
        Acc.click(settings, R.id.change_phone);
        ChangePhoneActivity c = AppRun.next(settings, ChangePhoneActivity.class);
        // The checks appear one per tap in this order: agreement, old code, new phone, phone
        // format, new code.
        Acc.click(c, R.id.getOldCode);
        assertEquals(c.getString(R.string.read_and_agree_tags), Acc.toast());
        Acc.click(c, R.id.register_agree);
        Acc.click(c, R.id.next);
        assertEquals(c.getString(R.string.please_input_old_phone_code), Acc.toast());
        Acc.type(c, R.id.oldCodeEdit, "123456");
        Acc.click(c, R.id.next);
        assertEquals(c.getString(R.string.please_input_new_phone), Acc.toast());
        // Seven digits, too short to be a phone number.
        Acc.type(c, R.id.newPhone, "1392222");
        Acc.click(c, R.id.next);
        assertEquals("手机号格式错误", Acc.toast());
        Acc.type(c, R.id.newPhone, NEW_PHONE);
        Acc.click(c, R.id.next);
        assertEquals(c.getString(R.string.please_input_new_phone_code), Acc.toast());
        // None of the failed checks sent a request to the server.
        assertTrue(server.requests("auth/getCode").isEmpty());
        assertTrue(server.requests("auth/change").isEmpty());
        // Another person's phone gets no code; codes never sent are refused.
        Acc.type(c, R.id.newPhone, "13800000001");
        Acc.click(c, R.id.getNewCode);
        Acc.toast("该手机号已注册");
        Acc.type(c, R.id.newPhone, NEW_PHONE);
        // 123456 was never issued for this phone, so the server refuses the change and the stored
        // phone stays as it was.
        Acc.type(c, R.id.newCodeEdit, "123456");
        Acc.click(c, R.id.next);
        Acc.toast("验证码错误或已失效");
        assertEquals("13800000002", Json.s(Acc.account(server, "3"), "phone"));
    }

    @Test
    public void payPassword() {
        AppServer server = AppRun.server();
        SettingActivity settings = settings(server, "13800000000");
        Acc.click(settings, R.id.mod_pay_password);
        ChangePayPasswordActivity p = AppRun.next(settings, ChangePayPasswordActivity.class);
        // The label shows the signed-in phone; the user types no phone here.
        assertEquals("手机号: 13800000000", Acc.text(p, R.id.phone_number_tv));
        Acc.click(p, R.id.register_agree);
        Acc.click(p, R.id.register_btn);
        Acc.toast("验证码已发送");
        // The first code request carries the type paySeek.
        assertEquals("paySeek", server.requests("auth/getCode").get(0).p("type"));
        Acc.type(p, R.id.code_edit, Acc.code(server, "13800000000"));
        Acc.type(p, R.id.set_psd_et, "246810");
        Acc.type(p, R.id.confirm_psd_et, "246810");
        Acc.click(p, R.id.save_change_pay);
        // Saving is asynchronous; the screen closing marks its success.
        AppRun.waitUntil("the screen to close", p::isFinishing);
        // The server stores the password exactly as it was typed.
        assertEquals("246810", Json.s(Acc.account(server, "1"), "pay_password"));
    }

    @Test
    public void payPasswordChecks() {
        AppServer server = AppRun.server();
        SettingActivity settings = settings(server, "13800000000");
        Acc.click(settings, R.id.mod_pay_password);
        ChangePayPasswordActivity p = AppRun.next(settings, ChangePayPasswordActivity.class);
        // The order of checks here is agreement, code, length of six, the two passwords matching,
        // then the server's code check.
        Acc.click(p, R.id.register_btn);
        assertEquals(p.getString(R.string.read_and_agree_tags), Acc.toast());
        assertTrue(server.requests("auth/getCode").isEmpty());
        Acc.click(p, R.id.save_change_pay);
        assertEquals("请输入验证码", Acc.toast());
        Acc.type(p, R.id.code_edit, "123456");
        // Only four digits, so the length check fails before the two entries are compared.
        Acc.type(p, R.id.set_psd_et, "2468");
        Acc.type(p, R.id.confirm_psd_et, "2468");
        Acc.click(p, R.id.save_change_pay);
        assertEquals(p.getString(R.string.please_input_pay_psw6), Acc.toast());
        Acc.type(p, R.id.set_psd_et, "246810");
        Acc.type(p, R.id.confirm_psd_et, "246811");
        Acc.click(p, R.id.save_change_pay);
        assertEquals(p.getString(R.string.twice_psw_different), Acc.toast());
        // Local checks stop any setPayPasswords request until the form passes them.
        assertTrue(server.requests("wallet/setPayPasswords").isEmpty());
        Acc.type(p, R.id.confirm_psd_et, "246810");
        Acc.click(p, R.id.save_change_pay);
        Acc.toast("验证码错误或已失效");
        assertFalse(p.isFinishing());
        // The refused code leaves account 1's pay password as the empty string.
        assertEquals("", Json.s(Acc.account(server, "1"), "pay_password"));
    }

    @Test
    public void logOut() {
        AppServer server = AppRun.server();
        // The main screen is kept so its tabs can be tried after logging out.
        MainActivity main = Acc.my(server, "13800000000");
        SettingActivity settings = Acc.settings(main);
        Acc.click(settings, R.id.quit_btn);
        Dialog ask = Acc.dialogWith(settings.getString(R.string.quit_account_tags));
        ask.findViewById(R.id.affirm_affirm_tv).performClick();
        // The condition is true at once; the label says the test is letting the app reach idle
        // before asserting.
        AppRun.waitUntil("idle", () -> true);
        assertTrue(settings.isFinishing());
        assertEquals("", MyApplication.basePreferences.getUserID());
        assertEquals("", MyApplication.basePreferences.getToken());
        // Logging out clears both the push alias and the stored credentials, and stops push.
        assertEquals("", JPushStandIn.getAlias(RuntimeEnvironment.getApplication()));
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        // Back on the main screen, the tabs ask for a login again.
        main.findViewById(R.id.cart_layout).performClick();
        AppRun.next(main, LoginActivity.class);
    }

    @Test
    public void deleteAccount() {
        AppServer server = AppRun.server();
        // 13800000002 has no open orders, unlike 13800000000, so its deletion goes through.
        SettingActivity settings = settings(server, "13800000002");
        Acc.click(settings, R.id.cancel_account_layout);
        Dialog ask = AppRun.latestDialog();
        ask.findViewById(R.id.confirm_logout_tv).performClick();
        // Deletion is asynchronous; the cleared user id marks that it has finished.
        AppRun.waitUntil("the deletion", () -> MyApplication.basePreferences.getUserID().isEmpty());
        // The server marks account 3 with cancel set to 1 instead of removing it.
        assertEquals(1, Json.i(Acc.account(server, "3"), "cancel"));
        assertTrue(settings.isFinishing());
        // The phone can no longer log in.
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        Acc.type(login, R.id.phone_edit, "13800000002");
        Acc.type(login, R.id.login_password_et, "123456");
        Acc.click(login, R.id.register_agree);
        Acc.click(login, R.id.login_btn);
        Acc.toast("该账号已注销");
    }

    /** A store with orders still under way cannot be deleted. */
    @Test
    public void deleteRefusedWithOpenOrders() {
        // In the server data, 13800000000 (account 1) has orders still under way.
        AppServer server = AppRun.server();
        SettingActivity settings = settings(server, "13800000000");
        Acc.click(settings, R.id.cancel_account_layout);
        AppRun.latestDialog().findViewById(R.id.confirm_logout_tv).performClick();
        Acc.toast("您还有未完成的订单，暂不能注销账号");
        // After the refusal, cancel stays 0 and the user stays signed in as 1.
        assertEquals(0, Json.i(Acc.account(server, "1"), "cancel"));
        assertEquals("1", MyApplication.basePreferences.getUserID());
        assertFalse(settings.isFinishing());
    }
}
