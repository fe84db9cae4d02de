/*
 * Tests the login screen end to end under Robolectric. Each test takes an AppServer from
 * AppRun.server() and opens LoginActivity the way a guest reaches it. It then types and taps
 * through Acc and checks the toasts, the values stored in MyApplication.basePreferences and the
 * requests the server recorded. A successful password or code login must finish the screen and
 * store that account's id, status and token. The check tests assert that each bad input gives its
 * toast and that no login request reaches the server.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.jpush.android.api.JPushStandIn;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.Json;

/** Log in with the password or an SMS code; the WeChat button. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccBase {

    /** The login screen as the app opens it: a guest taps a tab that needs an account. */
    private static LoginActivity login() {
        // A freshly built MainActivity with no one signed in; tapping the cart tab is expected to
        // start LoginActivity, which AppRun.next returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cart_layout).performClick();
        return AppRun.next(main, LoginActivity.class);
    }

    @Test
    public void withPassword() {
        // The server is fetched first, so every request and state row asserted below comes from
        // this one instance.
        AppServer server = AppRun.server();
        LoginActivity login = login();
        Acc.type(login, R.id.phone_edit, "13800000000");
        Acc.type(login, R.id.login_password_et, "123456");
        // The agreement box has to be ticked before login is accepted; passwordChecks shows the
        // toast when it is not.
        Acc.click(login, R.id.register_agree);
        Acc.click(login, R.id.login_btn);
        // The login answer arrives asynchronously, so the test polls until the screen finishes
        // instead of asserting at once.
        AppRun.waitUntil("the login", login::isFinishing);
        assertEquals("登录成功", Acc.toast());
        // The seeded account for 13800000000 has id "1" and status "2"; the stored token must
        // equal that account's token on the server, and the push alias is set to the user id.
        assertEquals("1", MyApplication.basePreferences.getUserID());
        assertEquals("2", MyApplication.basePreferences.getStatus());
        assertEquals(Json.s(Acc.account(server, "1"), "token"), MyApplication.basePreferences.getToken());
        assertEquals("1", JPushStandIn.getAlias(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void withSmsCode() {
        AppServer server = AppRun.server();
        LoginActivity login = login();
        // Switching to code mode shows the code row and hides the password row.
        Acc.click(login, R.id.login_type_code);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_ver).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_password).getVisibility());
        Acc.type(login, R.id.phone_edit, "13800000001");
        Acc.click(login, R.id.register_agree);
        Acc.click(login, R.id.get_code);
        // The code hint becoming visible marks that the getCode reply arrived; only then are the
        // request's parameters checked.
        AppRun.waitUntil("the code hint", () -> login.findViewById(R.id.code_tag_tv).getVisibility() == View.VISIBLE);
        // A login code request carries type "login" and flag "1".
        assertEquals("login", server.requests("auth/getCode").get(0).p("type"));
        assertEquals("1", server.requests("auth/getCode").get(0).p("flag"));
        // Acc.code reads the code the server holds for this phone, so the typed code is the real
        // one.
        Acc.type(login, R.id.login_phone_ver, Acc.code(server, "13800000001"));
        Acc.click(login, R.id.login_btn);
        AppRun.waitUntil("the login", login::isFinishing);
        assertEquals("2", MyApplication.basePreferences.getUserID());
        assertEquals("1", MyApplication.basePreferences.getStatus());
        // A successful code login uses the code up: no sms_codes row is left for the phone.
        assertTrue(server.state().where("sms_codes", "phone", "13800000001").isEmpty());
    }

    @Test
    public void passwordChecks() {
        AppServer server = AppRun.server();
        LoginActivity login = login();
        Acc.type(login, R.id.phone_edit, "13800000000");
        Acc.type(login, R.id.login_password_et, "123456");
        // Phone and password are valid here, so the only failing check is the unticked agreement.
        Acc.click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.read_and_agree_tags), Acc.toast());
        Acc.click(login, R.id.register_agree);
        Acc.type(login, R.id.phone_edit, "");
        Acc.click(login, R.id.login_btn);
        assertEquals("请输入手机号", Acc.toast());
        Acc.type(login, R.id.phone_edit, "1380000");
        Acc.click(login, R.id.login_btn);
        assertEquals("手机号格式错误", Acc.toast());
        // The three failures above are all caught in the app, so auth/login_s has not been called.
        assertTrue(server.requests("auth/login_s").isEmpty());
        // A wrong password: the server refuses, nothing is stored.
        Acc.type(login, R.id.phone_edit, "13800000000");
        Acc.type(login, R.id.login_password_et, "654321");
        Acc.click(login, R.id.login_btn);
        Acc.toast("账号或密码错误");
        // The screen stays open and the stored user id is still empty after the refused login.
        assertFalse(login.isFinishing());
        assertEquals("", MyApplication.basePreferences.getUserID());
    }

    @Test
    public void codeChecks() {
        AppServer server = AppRun.server();
        LoginActivity login = login();
        Acc.click(login, R.id.login_type_code);
        Acc.type(login, R.id.phone_edit, "13800000001");
        Acc.click(login, R.id.get_code);
        // In code mode the agreement is also checked before a code is requested, and no getCode
        // request is sent.
        assertEquals(login.getString(R.string.read_and_agree_tags), Acc.toast());
        assertTrue(server.requests("auth/getCode").isEmpty());
        Acc.click(login, R.id.register_agree);
        Acc.click(login, R.id.login_btn);
        assertEquals("请输入验证码", Acc.toast());
        // A five-digit code is refused in the app, while the six-digit codes typed below reach the
        // server.
        Acc.type(login, R.id.login_phone_ver, "12345");
        Acc.click(login, R.id.login_btn);
        assertEquals("验证码位数有误", Acc.toast());
        // None of the code checks so far reached auth/login_code.
        assertTrue(server.requests("auth/login_code").isEmpty());
        // A phone nobody registered gets no code.
        Acc.type(login, R.id.phone_edit, "13900000009");
        Acc.click(login, R.id.get_code);
        Acc.toast("该手机号未注册");
        // A wrong code is refused by the server.
        Acc.type(login, R.id.phone_edit, "13800000001");
        Acc.click(login, R.id.get_code);
        // Polls until the server has stored a code for the phone before reading it.
        AppRun.waitUntil("the code", () -> !server.state().where("sms_codes", "phone", "13800000001").isEmpty());
        // Picks a code that cannot match: if the server's code is "000000" the test types
        // "111111", otherwise "000000".
        Acc.type(login, R.id.login_phone_ver, "000000".equals(Acc.code(server, "13800000001")) ? "111111" : "000000");
        Acc.click(login, R.id.login_btn);
        Acc.toast("验证码错误或已失效");
        // The refused code leaves no stored user id.
        assertEquals("", MyApplication.basePreferences.getUserID());
    }

    /** WeChat login stops at the install check: WeChat is not installed here, nothing is sent. */
    @Test
    public void weChatNeedsTheApp() {
        AppServer server = AppRun.server();
        LoginActivity login = login();
        Acc.click(login, R.id.wx_login);
        assertEquals("请先安装微信", Acc.toast());
        assertTrue(server.requests("auth/WeChat").isEmpty());
    }
}
