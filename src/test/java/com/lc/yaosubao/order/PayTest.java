/*
 * Tests the payment choice that follows submitting an order from the cart. Ui.submitted() runs
 * checkout and consent; then each test picks a way to pay in ChosePayDialog and checks the
 * AppServer's requests, the new orders (ids of 1000 and up) and the wallet. Channels that hand off
 * to an outside app cannot complete here. Those tests force the way back, by restarting the
 * activity or by delivering a push, and expect the app to query indent/indent_status, land on the
 * order list and leave the orders at status 1.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.dialog.PasswordDialog;
import com.lc.yaosubao.dialog.ShowImageDialog;
import com.lc.yaosubao.jpush.MyJPushReceiver;
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;
import com.lc.yaosubao.module_order.ui.PayFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.AppServer;
import standin.Json;

/** Paying a just-submitted order: WeChat or Alipay through CPCN, wallet balance, company transfer, proxy QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PayTest {

    /** Pays through CPCN with the option, comes back from the (absent) payment app: the order stays unpaid. */
    private static void cpcn(int option, String payType) {
        // The chosen option goes to cicc/pay as pay_type. The test then waits until the server has
        // created a payment record, which stays unpaid.
        AppServer server = AppRun.server();
        ActivityController<ConfirmOrderActivity> c = submitted();
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        tap(pay, option);
        sent(server, "cicc/pay", () -> tap(pay, R.id.goto_pay));
        assertEquals(payType, param(server, "cicc/pay", "pay_type"));
        AppRun.waitUntil("the payment", () -> !server.state().all("payments").isEmpty());
        assertEquals("unpaid", Json.s(server.state().all("payments").get(0), "status"));

        // Stopping and then restarting the controller mimics leaving for the payment app and
        // coming back. The resume makes the app ask indent/indent_status, and sent() waits for
        // that call.
        c.pause().stop();
        sent(server, "indent/indent_status", () -> c.restart().start().resume());
        AppRun.next(c.get(), OrderListActivity.class);
        assertEquals("支付失败", toast());
        // Every order created by the submit must still be at status 1.
        for (JsonObject o : newOrders(server)) assertEquals(1, Json.i(o, "status"));
    }

    @Test
    public void weChatThroughCpcnLeavesTheOrderUnpaid() {
        // WeChat is expected to go out as pay_type 31.
        cpcn(R.id.wx_pay, "31");
    }

    @Test
    public void alipayThroughCpcnLeavesTheOrderUnpaid() {
        // Alipay is expected to go out as pay_type 32.
        cpcn(R.id.ali_pay, "32");
    }

    @Test
    public void walletBalanceWithThePayPassword() {
        AppServer server = AppRun.server();
        ConfirmOrderActivity confirm = submitted().get();
        PasswordDialog pw = wallet("111111");
        // A wrong six-digit password is refused with a toast, the dialog stays open, and no order
        // is paid.
        AppRun.waitUntil("the refusal", () -> "支付密码错误".equals(toast()));
        assertTrue(pw.isShowing());
        for (JsonObject o : newOrders(server)) assertEquals(1, Json.i(o, "status"));

        // Six deletes clear the entered digits before the right password is typed. The payment
        // then opens PayFinishActivity and moves the new orders to status 2. It leaves a balance
        // of 919.3, which is 1000.00 less the 80.70 total.
        for (int i = 0; i < 6; i++) tap(pw, R.id.del_btn);
        digits(pw, "123456");
        PayFinishActivity done = AppRun.next(confirm, PayFinishActivity.class);
        AppRun.waitUntil("the pay-finish page", () -> text(done, "¥80.70") != null);
        assertTrue(all(done).contains("王建国"));
        for (JsonObject o : newOrders(server)) assertEquals(2, Json.i(o, "status"));
        assertEquals(919.3, Json.d(server.state().where("wallets", "user_id", "1").get(0), "balance"), 0.001);
        // The finish page's goto_order button leads on to the order list.
        tap(done, R.id.goto_order);
        AppRun.next(done, OrderListActivity.class);
    }

    @Test
    public void oneMoreDigitAfterARefusalSendsNothing() {
        AppServer server = AppRun.server();
        ConfirmOrderActivity confirm = submitted().get();
        PasswordDialog pw = wallet("111111");
        AppRun.waitUntil("the refusal", () -> "支付密码错误".equals(toast()));
        tap(pw, R.id.btn_1);
        for (int i = 0; i < 6; i++) tap(pw, R.id.del_btn);
        digits(pw, "123456");
        AppRun.next(confirm, PayFinishActivity.class);
        // the refused password once, then the right one: the extra digit sent no payment
        assertEquals(2, server.requests("wallet/accountPay").size());
    }

    @Test
    public void walletNeedsAPayPasswordSet() {
        AppServer server = AppRun.server();
        // With the wallet's pay_password field emptied, picking the wallet leads to
        // ChangePayPasswordActivity and a toast asking for a pay password.
        server.state().where("wallets", "user_id", "1").get(0).addProperty("pay_password", "");
        ConfirmOrderActivity confirm = submitted().get();
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        tap(pay, R.id.wallet_pay);
        tap(pay, R.id.goto_pay);
        AppRun.next(confirm, ChangePayPasswordActivity.class);
        assertEquals("请设置支付密码", toast());
    }

    @Test
    public void companyBankTransfer() {
        AppServer server = AppRun.server();
        ConfirmOrderActivity confirm = submitted().get();
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        // all() joins the visible texts with |, so this checks that the three labels appear next
        // to each other in this order.
        assertTrue(all(pay), all(pay).contains("对公转账|对公打款说明|找人代付"));
        tap(pay, R.id.account_pay);
        tap(pay, R.id.goto_pay);
        // Company transfer goes straight to the order list, recording way 6 on each new order
        // while leaving it at status 1.
        AppRun.next(confirm, OrderListActivity.class);
        for (JsonObject o : newOrders(server)) {
            assertEquals(6, Json.i(o, "way"));
            assertEquals(1, Json.i(o, "status"));
        }
    }

    @Test
    public void proxyPayByQrCode() {
        AppServer server = AppRun.server();
        ConfirmOrderActivity confirm = submitted().get();
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        tap(pay, R.id.proxy_pay);
        // Picking proxy pay reveals a row of further choices. proxy_pay_type_view02 is then
        // expected to request the QR code with pay_type 20 and show it in ShowImageDialog.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.proxy_pay_type_view).getVisibility());
        tap(pay, R.id.proxy_pay_type_view02);
        tap(pay, R.id.goto_pay);
        ShowImageDialog qr = dialog(ShowImageDialog.class);
        assertEquals("20", param(server, "cicc/replace_pay_ewm", "pay_type"));
        assertTrue(all(qr).contains("支付宝扫码"));
        tap(qr, R.id.save_btn);
        // Saving the code image is confirmed by a toast.
        assertEquals("保存成功!", toast());

        // the push that reports the proxy payment: the app asks the server, which still has it unpaid
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":8,\"id\":\"\"}");
        // The receiver gets the test's own activity as context; sent() waits for the status query
        // that it triggers.
        sent(server, "indent/indent_status", () -> new MyJPushReceiver().onReceive(confirm, push));
        AppRun.next(confirm, OrderListActivity.class);
        assertEquals("支付失败", toast());
        for (JsonObject o : newOrders(server)) assertEquals(1, Json.i(o, "status"));
    }
}
