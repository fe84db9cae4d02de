/*
 * Opens OrderDetailActivity in one of two ways and checks each action against AppServer's recorded
 * requests and order statuses. detail() goes from a My-tab entry to the order list and taps the
 * goods of the order showing a given total. pushed() instead hands a notification-opened intent
 * straight to MyJPushReceiver. detail() returns the ActivityController, so a test can stop and
 * restart the screen as a trip to an outside payment page does. Statuses checked: 1 stays unpaid,
 * 7 after cancelling, 4 after confirming receipt.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.CancleResaonDialog;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.dialog.MyStyleDialog;
import com.lc.yaosubao.jpush.MyJPushReceiver;
import com.lc.yaosubao.module_order.ui.OrderDetailActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.AppServer;

/** One order's detail, opened from its goods in the order list or from a push: copy, call, pay, cancel, confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderDetailTest {

    /**
     * row is the id of the My-tab entry to open; total picks the order row by the price it shows.
     */
    private static ActivityController<OrderDetailActivity> detail(int row, String total) {
        OrderListActivity list = fromMine(row, OrderListActivity.class);
        near(list, total, R.id.item_orderGoods_layout).performClick();
        ActivityController<OrderDetailActivity> c = next(list, OrderDetailActivity.class);
        // The order-number prefix appearing shows that the detail response has been rendered.
        AppRun.waitUntil("the detail", () -> text(c.get(), "订单编号: 2026") != null);
        return c;
    }

    @Test
    public void detailCopyNumberAndCall() {
        AppRun.server();
        OrderDetailActivity d = detail(R.id.all_order, "¥44.90").get();
        String shown = all(d);
        assertTrue(shown, shown.contains("等待买家付款") && shown.contains("王建国") && shown.contains("共计3件商品")
                && shown.contains("浙江省杭州市西湖区文三路100号康宁大药房") && shown.contains("订单编号: 202606201000000101"));

        tap(d, R.id.copy_btn);
        assertEquals("订单编号复制成功", toast());
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the bare order number, without the label.
        assertEquals("202606201000000101", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The permission is granted before tapping, so confirming the dialog goes on to start the
        // dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(d, R.id.take_phone);
        tap(dialog(MyStyleDialog.class), R.id.confirm);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-860-0101", dial.getDataString());
    }

    @Test
    public void payThroughCpcnStaysUnpaid() {
        AppServer server = AppRun.server();
        ActivityController<OrderDetailActivity> c = detail(R.id.stay_pay, "¥44.90");
        tap(c.get(), R.id.red_btn);
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        sent(server, "cicc/pay", () -> tap(pay, R.id.goto_pay));
        // The pay request is sent with place "second".
        assertEquals("second", param(server, "cicc/pay", "place"));
        c.pause().stop();
        // Stopping and then resuming stands for coming back from the payment page. Resuming asks
        // indent/indent_status, which reports failure, and the order stays at status 1.
        sent(server, "indent/indent_status", () -> c.restart().start().resume());
        AppRun.waitUntil("the answer", () -> "支付失败".equals(toast()));
        assertEquals(1, orderStatus(server, "1"));
    }

    @Test
    public void cancelFromTheDetail() {
        AppServer server = AppRun.server();
        OrderDetailActivity d = detail(R.id.stay_pay, "¥44.90").get();
        tap(d, R.id.btn_2);
        CancleResaonDialog reasons = dialog(CancleResaonDialog.class);
        // idle() lets the reasons load before a row is tapped.
        idle();
        // Picking a reason cancels the order at once; no further confirmation is asked.
        tapRow(reasons, "不想买了");
        AppRun.waitUntil("the reload", () -> text(d, "买家已取消") != null);
        assertEquals("订单已取消", toast());
        assertEquals(7, orderStatus(server, "1"));
    }

    @Test
    public void confirmReceiptFromTheDetail() {
        AppServer server = AppRun.server();
        OrderDetailActivity d = detail(R.id.stay_receive, "¥196.00").get();
        assertTrue(all(d).contains("总部直发"));
        // On an order waiting for receipt, the red button confirms receipt, and order 3 becomes
        // status 4.
        tap(d, R.id.red_btn);
        AppRun.waitUntil("the reload", () -> text(d, "交易成功快去评价吧") != null);
        assertEquals(4, orderStatus(server, "3"));
    }

    @Test
    public void pushAboutAnOrderOpensItsDetail() {
        AppServer server = AppRun.server();
        MainActivity main = main();
        OrderDetailActivity d = pushed(main, "2");
        AppRun.waitUntil("the detail", () -> text(d, "待发货") != null);
        // The pushed id is passed to indent/details as indent_id.
        assertEquals("2", param(server, "indent/details", "indent_id"));
    }

    @Test
    public void copyAndCallOnAnOrderTheServerDoesNotKnow() {
        AppServer server = AppRun.server();
        MainActivity main = main();
        OrderDetailActivity d = pushed(main, "999");
        Dialog loading = AppRun.latestDialog();
        // 999 matches no order. The loading dialog closing marks the end of the failed request.
        AppRun.waitUntil("the answer", () -> !loading.isShowing());
        assertEquals("999", param(server, "indent/details", "indent_id"));
        tap(d, R.id.copy_btn);
        tap(d, R.id.take_phone);
        idle();
        // With no order loaded, copying shows no success toast, and the screen stays open.
        assertNotEquals("订单编号复制成功", toast());
        assertFalse(d.isFinishing());
    }

    /** Opens the detail of an order as a tapped push about it does. */
    private static OrderDetailActivity pushed(MainActivity main, String id) {
        // The action and extra key are the ones the receiver reads. An empty pin_id keeps the push
        // on the plain order detail.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":3,\"id\":\"" + id + "\",\"pin_id\":\"\"}");
        new MyJPushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        return AppRun.next(main, OrderDetailActivity.class);
    }
}
