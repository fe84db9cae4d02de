/*
 * Drives the order list end to end under Robolectric. Each test opens OrderListActivity from a row
 * of the My tab through Ui's helpers, acts on one order row found by its price text, and then
 * checks both the screens and the AppServer's recorded requests and state. Every test starts from
 * AppRun.server(), and the assertions rely on its seeded orders: order 1 at ¥44.90 awaiting
 * payment, order 3 at ¥196.00 and order 4 at ¥260.00 with an invoice.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.email.EMailListActivity;
import com.lc.yaosubao.activity.mall_order.PublicAccountUploadActivity;
import com.lc.yaosubao.dialog.CancleResaonDialog;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.module_order.ui.InvoiceDetailActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;
import com.lc.yaosubao.module_order.ui.PayFinishActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.AppServer;
import standin.Json;

/**
 * The order list from the My tab: status tabs, paying later (wallet, bank transfer with its voucher),
 * cancelling, confirming receipt, buying again, the invoice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderListTest {

    /**
     * Opens the list from the given My-tab row and returns only once a row showing 件商品 is on
     * screen, so callers can search the rows at once.
     */
    private static OrderListActivity orders(int row) {
        return fromMine(row, OrderListActivity.class);
    }

    @Test
    public void statusTabs() {
        AppServer server = AppRun.server();
        OrderListActivity list = orders(R.id.all_order);
        // The all-orders row asks indent/getList with status 0, and both the pending ¥44.90 order
        // and the paid ¥196.00 order come back.
        assertEquals("0", param(server, "indent/getList", "status"));
        String shown = all(list);
        assertTrue(shown, shown.contains("共3件商品 待付款¥44.90") && shown.contains("共10件商品 已付款¥196.00"));

        // sent() waits for a fresh getList call, so the status read next belongs to the tab switch
        // and not to the first load; tab index 2 asks for status 3.
        sent(server, "indent/getList", () -> ((TabLayout) list.findViewById(R.id.order_tab_layout)).getTabAt(2).select());
        assertEquals("3", param(server, "indent/getList", "status"));
        // The request alone does not prove the list has redrawn, so the test waits for the pending
        // row to disappear before checking the remaining one.
        AppRun.waitUntil("the sent orders", () -> text(list, "待付款¥") == null);
        assertTrue(all(list).contains("共10件商品 已付款¥196.00"));
    }

    @Test
    public void payAPendingOrderFromTheWallet() {
        AppServer server = AppRun.server();
        OrderListActivity list = orders(R.id.stay_pay);
        // The pending-payment row filters with status 1.
        assertEquals("1", param(server, "indent/getList", "status"));
        // near() walks up from the price text to the row holding the pay button, so the click hits
        // this order's button and not another row's.
        near(list, "¥44.90", R.id.item_order_pay_tv).performClick();
        assertEquals("44.90", label(dialog(ChosePayDialog.class), R.id.total_price));
        wallet("123456");
        AppRun.next(list, PayFinishActivity.class);
        // After the wallet payment, order 1 moves from status 1 to 2 and the pay call carries the
        // order number. The expected balance, 955.1, is 1000.00 less the 44.90 total, checked
        // within 0.001.
        assertEquals(2, orderStatus(server, "1"));
        assertEquals("202606201000000101", param(server, "wallet/accountPay", "shop_number"));
        assertEquals(955.1, Json.d(server.state().where("wallets", "user_id", "1").get(0), "balance"), 0.001);
    }

    @Test
    public void bankTransferThenUploadTheVoucher() throws Exception {
        AppServer server = AppRun.server();
        OrderListActivity list = orders(R.id.stay_pay);
        near(list, "¥44.90", R.id.item_order_pay_tv).performClick();
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        tap(pay, R.id.account_pay);
        tap(pay, R.id.goto_pay);
        PublicAccountUploadActivity upload = AppRun.next(list, PublicAccountUploadActivity.class);
        // Choosing account_pay and then goto_pay already records way 6 on order 1 when the upload
        // screen opens, before any voucher is sent.
        assertEquals(6, Json.i(server.state().byId("orders", "1"), "way"));
        // The transfer amount and the receiving account load after the screen starts, hence the
        // wait for the amount text.
        AppRun.waitUntil("the account", () -> text(upload, "请转账44.90元") != null);
        assertTrue(all(upload).contains("杭州济世医药有限公司") && all(upload).contains("33050161000000000101"));

        tap(upload, R.id.upload_layout);
        // Tapping the upload area starts the picture picker for a result. The test answers that
        // same intent with one LocalMedia pointing at a temporary .png file.
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("voucher", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getPath());
        m.setRealPath(photo.getPath());
        // PictureSelector.putIntentResult packs the list as the picker's result, so the screen's
        // result handler reads it as an ordinary pick.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(m))));
        // The screen finishes once the upload is done. The server then stores the voucher under
        // the same order number that the wallet test sees in shop_number.
        AppRun.waitUntil("the upload", upload::isFinishing);
        assertEquals("凭证已上传，等待平台审核", toast());
        assertEquals("voucher_202606201000000101", Json.s(server.state().byId("orders", "1"), "voucher"));
    }

    @Test
    public void cancelWithAReason() {
        AppServer server = AppRun.server();
        OrderListActivity list = orders(R.id.stay_pay);
        near(list, "¥44.90", R.id.item_order_cancle_tv).performClick();
        CancleResaonDialog reasons = dialog(CancleResaonDialog.class);
        // idle() lets the reason list fill in before tapRow searches it; tapRow clicks the whole
        // RecyclerView row, not just its text.
        idle();
        tapRow(reasons, "商品选错了");
        // Picking a reason cancels the order with no further confirmation: the row leaves the
        // list, order 1 gets status 7 and the chosen reason is stored.
        AppRun.waitUntil("the list without it", () -> text(list, "¥44.90") == null);
        assertEquals(7, orderStatus(server, "1"));
        assertEquals("商品选错了", Json.s(server.state().byId("orders", "1"), "cancel_reason"));
    }

    @Test
    public void confirmReceipt() {
        AppServer server = AppRun.server();
        OrderListActivity list = orders(R.id.stay_receive);
        near(list, "¥196.00", R.id.item_order_confirm_tv).performClick();
        // The affirm button of the confirmation dialog completes the receipt, moving order 3 from
        // its listed state to status 4.
        tap(AppRun.latestDialog(), R.id.affirm_affirm_tv);
        AppRun.waitUntil("the list without it", () -> text(list, "¥196.00") == null);
        assertEquals(4, orderStatus(server, "3"));
    }

    @Test
    public void buyAgainFillsTheCart() {
        AppServer server = AppRun.server();
        // Opens the list by hand instead of through orders(), so the MainActivity stays at hand
        // for the cart check at the end.
        MainActivity main = tab(R.id.my_layout);
        tap(main, R.id.all_order);
        OrderListActivity list = AppRun.next(main, OrderListActivity.class);
        AppRun.waitUntil("the orders", () -> text(list, "¥196.00") != null);
        near(list, "¥196.00", R.id.item_order_again_tv).performClick();
        // Buying again finishes the list. The cart then holds goods 6 with number 10, the quantity
        // from that ¥196.00 order.
        AppRun.waitUntil("back to the cart", list::isFinishing);
        assertEquals(10, Json.i(server.state().where("cart", "goods_id", "6").get(0), "number"));
        // the cart tab shows 奥美拉唑 x10 ticked: 186.00 and 10.00 freight
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.waitUntil("the cart", () -> text(main, "合计:¥196.00") != null);
    }

    @Test
    public void buyAgainRefusedWhenStockIsShort() {
        AppServer server = AppRun.server();
        // Goods 6 gets an inventory of 3, fewer than the 10 that the order would put back in the
        // cart.
        server.state().byId("goods", "6").addProperty("inventory", 3);
        OrderListActivity list = orders(R.id.stay_receive);
        near(list, "¥196.00", R.id.item_order_again_tv).performClick();
        AppRun.waitUntil("the message", () -> AppRun.latestDialog() != null && text(AppRun.latestDialog(), "库存不足") != null);
        // The refusal comes as a dialog; the list must stay open and no cart row may be added.
        assertFalse(list.isFinishing());
        assertTrue(server.state().where("cart", "goods_id", "6").isEmpty());
    }

    @Test
    public void invoicePdfAndEmailIt() {
        AppServer server = AppRun.server();
        OrderListActivity list = orders(R.id.all_order);
        // The first page is only waited for by 件商品 in orders(), so the test also waits for the
        // ¥260.00 row itself.
        AppRun.waitUntil("the orders", () -> text(list, "¥260.00") != null);
        near(list, "¥260.00", R.id.item_order_invoice_tv).performClick();
        InvoiceDetailActivity invoice = AppRun.next(list, InvoiceDetailActivity.class);
        // The submit button turns visible only after the PDF has loaded, which is the signal used
        // here.
        AppRun.waitUntil("the PDF", () -> invoice.findViewById(R.id.submit).getVisibility() == View.VISIBLE);

        tap(invoice, R.id.submit);
        EMailListActivity emails = AppRun.next(invoice, EMailListActivity.class);
        AppRun.waitUntil("the addresses", () -> text(emails, "finance@kangning.example") != null);
        near(emails, "finance@kangning.example", R.id.item_address_layout).performClick();
        // Confirming the chosen address sends the invoice mail and closes the invoice screen. The
        // request names order 4, and the server logs one mail to that address.
        tap(AppRun.latestDialog(), R.id.affirm_affirm_tv);
        AppRun.waitUntil("the mail", invoice::isFinishing);
        assertEquals("4", param(server, "email/download_invoice", "indent_id"));
        assertEquals("finance@kangning.example", Json.s(server.state().all("sent_mails").get(0), "to"));
    }
}
