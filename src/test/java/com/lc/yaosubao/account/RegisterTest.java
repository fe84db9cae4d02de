/*
 * Tests registration from the login screen for PHONE: ask for a code, type it with a matching
 * password and submit. On success the server holds a new account whose store has status "0". The
 * app then stores the new id and token with status "0", and the result screen opens the first
 * certification step for that account. checks walks the local validations in order, then the
 * server's refusals, and asserts that no registration request is sent until the input is valid.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.activity.account.RegisterActivity;
import com.lc.yaosubao.activity.account.RegisterResultActivity;
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** Register a new store's account from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccBase {

    /**
     * A phone with no account on the server; the refused registration in checks leaves it without
     * one.
     */
    private static final String PHONE = "13912345678";

    private static RegisterActivity register() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_layout).performClick();
        LoginActivity login = AppRun.next(main, LoginActivity.class);
        login.findViewById(R.id.register_btn).performClick();
        return AppRun.next(login, RegisterActivity.class);
    }

    @Test
    public void registerThenCertify() {
        AppServer server = AppRun.server();
        RegisterActivity reg = register();
        Acc.type(reg, R.id.phone_et, PHONE);
        Acc.click(reg, R.id.register_agree);
        Acc.click(reg, R.id.get_code);
        Acc.toast("验证码已发送");
        // A registration code is requested with type "reg".
        assertEquals("reg", server.requests("auth/getCode").get(0).p("type"));
        Acc.type(reg, R.id.code_et, Acc.code(server, PHONE));
        Acc.type(reg, R.id.set_psd_et, "abc12345");
        Acc.type(reg, R.id.confirm_psd_et, "abc12345");
        Acc.click(reg, R.id.submit_register);
        // A successful submit opens the result screen and finishes the register screen.
        RegisterResultActivity result = AppRun.next(reg, RegisterResultActivity.class);
        assertTrue(reg.isFinishing());
        JsonObject account = server.state().where("accounts", "phone", PHONE).get(0);
        assertEquals("abc12345", Json.s(account, "password"));
        // The new account's store starts with status "0", as does the status stored in the app.
        assertEquals("0", Json.s(server.state().byId("stores", Json.s(account, "store_id")), "status"));
        assertEquals(Json.s(account, "id"), MyApplication.basePreferences.getUserID());
        assertEquals(Json.s(account, "token"), MyApplication.basePreferences.getToken());
        assertEquals("0", MyApplication.basePreferences.getStatus());
        Acc.click(result, R.id.approve_btn);
        ApproveStep1Activity step1 = AppRun.next(result, ApproveStep1Activity.class);
        // The certification step receives the new account's id as user_id.
        assertEquals(Json.s(account, "id"), step1.getIntent().getStringExtra("user_id"));
    }

    @Test
    public void checks() {
        AppServer server = AppRun.server();
        RegisterActivity reg = register();
        Acc.type(reg, R.id.phone_et, PHONE);
        // Without the agreement ticked, the code request is refused in the app.
        Acc.click(reg, R.id.get_code);
        assertEquals(reg.getString(R.string.read_and_agree_tags), Acc.toast());
        Acc.click(reg, R.id.register_agree);
        Acc.type(reg, R.id.phone_et, "");
        Acc.click(reg, R.id.get_code);
        assertEquals("请输入手机号", Acc.toast());
        // An eleven-digit number beginning "12" is still refused as badly formed.
        Acc.type(reg, R.id.phone_et, "12345678901");
        Acc.click(reg, R.id.get_code);
        assertEquals("手机号格式错误", Acc.toast());
        // None of the checks so far reached auth/getCode.
        assertTrue(server.requests("auth/getCode").isEmpty());
        // A registered phone gets no code.
        Acc.type(reg, R.id.phone_et, "13800000002");
        Acc.click(reg, R.id.get_code);
        Acc.toast("该手机号已注册");

        Acc.type(reg, R.id.phone_et, PHONE);
        Acc.click(reg, R.id.submit_register);
        assertEquals("请输入验证码", Acc.toast());
        // A three-digit code fails the length check before the passwords are compared.
        Acc.type(reg, R.id.code_et, "123");
        Acc.click(reg, R.id.submit_register);
        assertEquals("验证码位数有误", Acc.toast());
        Acc.type(reg, R.id.code_et, "123456");
        Acc.type(reg, R.id.set_psd_et, "abc12345");
        Acc.type(reg, R.id.confirm_psd_et, "abc123");
        Acc.click(reg, R.id.submit_register);
        assertEquals(reg.getString(R.string.twice_psw_different), Acc.toast());
        // Tapping register_agree again unticks it, so the agreement toast returns even though
        // every field is now valid.
        Acc.click(reg, R.id.register_agree);
        Acc.type(reg, R.id.confirm_psd_et, "abc12345");
        Acc.click(reg, R.id.submit_register);
        assertEquals(reg.getString(R.string.read_and_agree_tags), Acc.toast());
        assertTrue(server.requests("auth/reg_s").isEmpty());
        // A code the server never sent.
        Acc.click(reg, R.id.register_agree);
        Acc.click(reg, R.id.submit_register);
        Acc.toast("验证码错误或已失效");
        assertTrue(server.state().where("accounts", "phone", PHONE).isEmpty());
    }
}
