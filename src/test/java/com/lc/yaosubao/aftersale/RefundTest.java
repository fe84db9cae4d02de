/*
 * Checks the refund detail reached from the after-sale order list, and its withdraw button. While
 * the refund waits for the seller, withdrawing closes the screen, sets refunds row 1 to state 0
 * and order 5 to status 4. When the test first sets the refund state to 2, the screen shows it
 * handled, the withdrawal is refused with a toast, and order 5 keeps status 5.
 */
package com.lc.yaosubao.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_order.ui.OrderListActivity;
import com.lc.yaosubao.module_order.ui.RefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** My → 我的售后 → an order in after-sale → its refund detail, and withdrawing the request. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Test
    public void refundDetailAndWithdraw() {
        AppServer server = AppRun.server();
        OrderListActivity orders = Go.fromMy(Go.main("13800000000"), R.id.sales_return, OrderListActivity.class);
        Go.row(orders, R.id.tab_order_recyclerView, "布洛芬缓释胶囊").findViewById(R.id.item_orderGoods_layout).performClick();
        RefundDetailActivity refund = AppRun.next(orders, RefundDetailActivity.class);
        String shown = Go.shows(refund, "等待商家处理");
        assertTrue(shown, shown.contains("退款原因: 外包装破损，部分药品受潮"));
        assertTrue(shown, shown.contains("退款编号: TK20260612000001"));
        assertTrue(shown, shown.contains("订单编号: 202606081000000501"));

        refund.findViewById(R.id.cancel_apply).performClick();
        // The server rows are read only after the screen has finished, so the withdrawal's writes
        // are checked as they ended up.
        AppRun.waitUntil("the withdrawal", refund::isFinishing);
        assertEquals("已撤销售后申请", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Json.i(server.state().byId("refunds", "1"), "state"));
        assertEquals(4, Json.i(server.state().byId("orders", "5"), "status"));
    }

    @Test
    public void handledRequestCannotBeWithdrawn() {
        AppServer server = AppRun.server();
        // The seeded row is changed before any screen opens, so the app loads this refund as
        // already handled.
        server.state().byId("refunds", "1").addProperty("state", 2);
        OrderListActivity orders = Go.fromMy(Go.main("13800000000"), R.id.sales_return, OrderListActivity.class);
        Go.row(orders, R.id.tab_order_recyclerView, "布洛芬缓释胶囊").findViewById(R.id.item_orderGoods_layout).performClick();
        RefundDetailActivity refund = AppRun.next(orders, RefundDetailActivity.class);
        Go.shows(refund, "处理成功");
        refund.findViewById(R.id.cancel_apply).performClick();
        // The test waits on the toast text because a refused withdrawal leaves the screen open, so
        // there is no finishing to wait for.
        AppRun.waitUntil("the answer", () -> "商家已处理，不能撤销".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!refund.isFinishing());
        assertEquals(5, Json.i(server.state().byId("orders", "5"), "status"));
    }
}
