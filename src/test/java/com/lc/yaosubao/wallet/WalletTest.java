/*
 * Tests the wallet pages reached from My: the balance page, its statement and the link to the
 * points mall. It also covers the withdrawal form for Alipay and for bank cards, with its input
 * checks. openWallet and openWithdrawal are the entries and set the server field that balance()
 * reads, so every test starts with one of them. The seeded wallet of user 1 holds 1000.00 and one
 * earlier withdrawal. After each submit the tests check the withdrawals table and the stored
 * balance.
 */
package com.lc.yaosubao.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_exchange.IntegralShopActivity;
import com.lc.yaosubao.activity.wallet.BalanceDetailActivity;
import com.lc.yaosubao.activity.wallet.WalletBalanceActivity;
import com.lc.yaosubao.activity.wallet.WithdrawalActivity;
import com.lc.yaosubao.marketing.Mk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** My → 我的余额: the balance, its statement, the points mall link, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Set by openWallet; balance() and the request checks need it.
     */
    private AppServer server;

    private WalletBalanceActivity openWallet() {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        WalletBalanceActivity w = Mk.fromMy(main, R.id.balance_layout, WalletBalanceActivity.class);
        // Waiting for the seeded 1000.00 makes sure the wallet data has arrived before anything is
        // clicked.
        AppRun.waitUntil("the balance", () -> Mk.text(w, R.id.price_text).equals("1000.00"));
        return w;
    }

    private WithdrawalActivity openWithdrawal() {
        WalletBalanceActivity w = openWallet();
        // The withdraw button only shows once the page has loaded, so it is waited for before the
        // click.
        AppRun.waitUntil("the withdraw button", () -> w.findViewById(R.id.tixian).getVisibility() == View.VISIBLE);
        w.findViewById(R.id.tixian).performClick();
        return AppRun.next(w, WithdrawalActivity.class);
    }

    private double balance() {
        // Reads the stored balance of user 1's first wallet row, which each accepted withdrawal
        // lowers.
        return Json.d(server.state().where("wallets", "user_id", "1").get(0), "balance");
    }

    @Test
    public void balanceStatementAndMall() {
        WalletBalanceActivity w = openWallet();
        assertEquals("1205", Mk.text(w, R.id.integral_text));
        assertTrue(Mk.text(w, R.id.illustrateTv).startsWith("余额可用于支付订单"));
        // The explanation text is fetched with field s1 from the settings endpoint.
        assertEquals("s1", server.requests("binsetting/s").get(0).p("field"));

        Mk.right(w);
        BalanceDetailActivity d = AppRun.next(w, BalanceDetailActivity.class);
        String rows = Mk.rows(d, R.id.detail_list, 3);
        // The newest entry is the points-mall spend, shown negative with its order number; the
        // recharge comes further down.
        assertTrue(rows, rows.startsWith("积分商城兑换 -¥9.90 订单编号：JF20260910143000002 2026-09-10 14:30:00\n"));
        assertTrue(rows, rows.contains("账户充值 ¥1209.90 2026-05-30 10:20:00"));

        w.findViewById(R.id.exchange_tv).performClick();
        AppRun.next(w, IntegralShopActivity.class);
    }

    @Test
    public void withdrawToAlipayThenToABankCard() {
        WithdrawalActivity t = openWithdrawal();
        // This form shows the amount with one decimal, unlike the two on the balance page.
        assertEquals("可提现余额: ¥1000.0", Mk.text(t, R.id.could_tixian));
        Mk.type(t, R.id.price_edit, "100");
        Mk.type(t, R.id.name_edit, "王建国");
        Mk.type(t, R.id.account_edit, "13800000000");
        t.findViewById(R.id.confirm_submit).performClick();
        // A dialog with an ok button appears once the withdrawal is accepted.
        Dialog ok = Mk.dialogOf(t, R.id.ok);
        assertEquals("请耐心等待平台处理", ((TextView) ok.findViewById(R.id.content_text)).getText().toString());
        List<JsonObject> w = server.state().where("withdrawals", "user_id", "1");
        // The seeded withdrawal plus this one makes 2, and the new one is second.
        assertEquals(2, w.size());
        // Category 1 is stored for the Alipay choice; the bank card withdrawal below stores 2.
        assertEquals("1 王建国 13800000000 100.0", Json.s(w.get(1), "category") + " " + Json.s(w.get(1), "name") + " "
                + Json.s(w.get(1), "number") + " " + Json.s(w.get(1), "price"));
        // 1000 − 100 = 900: the amount is taken off as soon as the request is made.
        assertEquals(900.0, balance(), 0.001);
        ok.findViewById(R.id.ok).performClick();
        AppRun.waitUntil("the form closed", t::isFinishing);

        // A bank card: the bank from the list the server offers.
        WithdrawalActivity b = openWithdrawal();
        // The bank card option brings up the bank field, and tapping that field lists the banks in
        // a dialog.
        b.findViewById(R.id.bank_card).performClick();
        b.findViewById(R.id.bank_edit).performClick();
        Dialog banks = Mk.dialogOf(b, R.id.recycler_view);
        Mk.row((RecyclerView) banks.findViewById(R.id.recycler_view), "招商银行").performClick();
        assertEquals("招商银行", Mk.text(b, R.id.bank_edit));
        Mk.type(b, R.id.price_edit, "250.5");
        Mk.type(b, R.id.name_edit, "王建国");
        Mk.type(b, R.id.account_edit, "6225880112345678");
        b.findViewById(R.id.confirm_submit).performClick();
        Mk.dialogOf(b, R.id.ok);
        JsonObject row = server.state().where("withdrawals", "bank", "招商银行").get(0);
        assertEquals("2 6225880112345678", Json.s(row, "category") + " " + Json.s(row, "number"));
        // 900 − 250.5 = 749.5, so the second withdrawal comes out of what the first left.
        assertEquals(749.5, balance(), 0.001);
    }

    @Test
    public void withdrawChecks() {
        WithdrawalActivity t = openWithdrawal();
        // Each case gives amount, name, account and the expected toast. They run in order, each
        // filling just enough to pass the previous check. 1000.01 is refused as one cent above the
        // 1000.00 available.
        String[][] alipay = {{"", "", "", "请输入提现金额"}, {"1000.01", "", "", "输入金额大于可提现金额"},
                {"100", "", "", "请输入真实姓名"}, {"100", "王建国", "", "请输入支付宝账号"}};
        for (String[] c : alipay) {
            submit(t, c);
        }
        t.findViewById(R.id.bank_card).performClick();
        String[][] bank = {{"100", "", "", "请选择开户行"}};
        submit(t, bank[0]);
        ((TextView) t.findViewById(R.id.bank_edit)).setText("招商银行");
        submit(t, new String[]{"100", "", "", "请输入开户人姓名"});
        submit(t, new String[]{"100", "王建国", "", "请输入账号"});
        // None of the checks above reached the server.
        assertEquals(0, server.requests("wallet/withdraw").size());

        // The server's own limits: below the smallest withdrawal, a card number too short.
        submit(t, new String[]{"5", "王建国", "6225880112345678", "单笔提现金额不能低于10.00元"});
        submit(t, new String[]{"100", "王建国", "12345", "请输入正确的银行卡号"});
        // Both server refusals leave the table at its one seeded row and the balance untouched.
        assertEquals(1, server.state().where("withdrawals", "user_id", "1").size());
        assertEquals(1000.0, balance(), 0.001);
    }

    @Test
    public void aLoneDecimalPointIsNoAmount() {
        WithdrawalActivity t = openWithdrawal();
        // A bare point gets the same refusal as an empty amount, and nothing is sent.
        submit(t, new String[]{".", "王建国", "13800000000", "请输入提现金额"});
        assertEquals(0, server.requests("wallet/withdraw").size());
    }

    private void submit(WithdrawalActivity t, String[] c) {
        // The toast is cleared first, so the wait can only be met by a toast from this submit.
        ShadowToast.reset();
        Mk.type(t, R.id.price_edit, c[0]);
        Mk.type(t, R.id.name_edit, c[1]);
        Mk.type(t, R.id.account_edit, c[2]);
        t.findViewById(R.id.confirm_submit).performClick();
        AppRun.waitUntil("the toast " + c[3], () -> c[3].equals(ShadowToast.getTextOfLatestToast()));
    }
}
