/*
 * Walks the group-buy order list opened from the My tab's group rows. Like the plain order tests,
 * it acts on rows found by their status or price text and checks the AppServer's requests and
 * state, here against indent/getListPin and the group records. Two tests first set order 10 to
 * status 3 in the server state, so that its row offers confirmation and logistics.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;

import com.google.android.material.tabs.TabLayout;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.logistics.SFOrderListActivity;
import com.lc.yaosubao.dialog.CancleResaonDialog;
import com.lc.yaosubao.dialog.PinShareDialog;
import com.lc.yaosubao.module_order.ui.PayFinishActivity;
import com.lc.yaosubao.module_order.ui.PinDetailActivity;
import com.lc.yaosubao.module_order.ui.PinOrderDetailActivity;
import com.lc.yaosubao.module_order.ui.PinOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AppServer;

/** Group-buy orders from the My tab: the list's tabs, paying, cancelling, confirming, the group and sharing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PinOrderTest {

    /**
     * Opens the group list from the given My-tab row and returns after its first page shows.
     */
    private static PinOrderListActivity pinOrders(int row) {
        return fromMine(row, PinOrderListActivity.class);
    }

    @Test
    public void tabsDetailGroupAndShare() {
        AppServer server = AppRun.server();
        PinOrderListActivity list = pinOrders(R.id.pin_all_order);
        String shown = all(list);
        assertTrue(shown, shown.contains("待分享") && shown.contains("拼团成功,待发货") && shown.contains("多潘立酮片"));

        // Tab index 2 sends pin_status 0 and drops the group that has already succeeded from the
        // list.
        sent(server, "indent/getListPin", () -> ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).select());
        assertEquals("0", param(server, "indent/getListPin", "pin_status"));
        AppRun.waitUntil("the waiting orders", () -> text(list, "拼团成功,待发货") == null);

        // On the row waiting to be shared, item_order_again_tv opens the order detail, which shows
        // how many buyers the group still lacks.
        near(list, "待分享", R.id.item_order_again_tv).performClick();
        PinOrderDetailActivity d = AppRun.next(list, PinOrderDetailActivity.class);
        AppRun.waitUntil("the group", () -> text(d, "还差1人成团") != null);

        tap(d, R.id.pin_detail_layout);
        PinDetailActivity group = AppRun.next(d, PinDetailActivity.class);
        // The group screen counts as ready only after a further indent/find_pin call and a
        // home/like_pin call. idle() then lets their results draw before the share button is
        // tapped.
        AppRun.waitUntil("the group", () -> server.requests("indent/find_pin").size() > 1
                && server.requests("home/like_pin").size() > 0);
        idle();
        tap(group, R.id.share_btn);
        PinShareDialog share = dialog(PinShareDialog.class);
        assertTrue(all(share).contains("还差1人,赶快邀请好友来拼单吧"));
        tap(share, R.id.wx_friend);
        // no WeChat client here: the share stand-in reports an error
        AppRun.waitUntil("the share", () -> "分享失败".equals(toast()));
    }

    @Test
    public void payAGroupOrderFromTheWallet() {
        AppServer server = AppRun.server();
        PinOrderListActivity list = pinOrders(R.id.pin_stay_pay);
        // The pending row filters with status 1. Paying group order 9 from the wallet moves it to
        // status 2 and appends account 1, the signed-in user, to the group's members.
        assertEquals("1", param(server, "indent/getListPin", "status"));
        near(list, "待付款", R.id.item_order_pay_tv).performClick();
        wallet("123456");
        AppRun.next(list, PayFinishActivity.class);
        assertEquals(2, orderStatus(server, "9"));
        // the buyer joined group 301, which still waits for one more
        assertEquals("[\"4\",\"1\"]", server.state().byId("pins", "301").get("members").toString());
    }

    @Test
    public void cancelAGroupOrder() {
        AppServer server = AppRun.server();
        PinOrderListActivity list = pinOrders(R.id.pin_stay_pay);
        // Cancelling takes a reason from the dialog's list, and order 9 then reaches status 7.
        near(list, "待付款", R.id.item_order_cancle_tv).performClick();
        CancleResaonDialog reasons = dialog(CancleResaonDialog.class);
        idle();
        tapRow(reasons, "价格有点贵");
        AppRun.waitUntil("the change", () -> orderStatus(server, "9") == 7);
    }

    @Test
    public void confirmAGroupOrderArrived() {
        AppServer server = AppRun.server();
        server.state().byId("orders", "10").addProperty("status", 3);
        PinOrderListActivity list = pinOrders(R.id.pin_all_order);
        // With order 10 at status 3, its row's item_order_pay_tv is the button that confirms
        // arrival. The dialog's affirm button then moves the order to status 4.
        near(list, "¥104.00", R.id.item_order_pay_tv).performClick();
        tap(AppRun.latestDialog(), R.id.affirm_affirm_tv);
        AppRun.waitUntil("the change", () -> orderStatus(server, "10") == 4);
    }

    @Test
    public void logisticsOfAGroupOrderShippedByHeadOffice() {
        AppServer server = AppRun.server();
        server.state().byId("orders", "10").addProperty("status", 3);
        PinOrderListActivity list = pinOrders(R.id.pin_all_order);
        // Tapping the goods area opens the detail. Once it shows 总部直发, its second button reads
        // 查看物流 and opens SFOrderListActivity.
        near(list, "¥104.00", R.id.item_orderGoods_layout).performClick();
        PinOrderDetailActivity d = AppRun.next(list, PinOrderDetailActivity.class);
        AppRun.waitUntil("the detail", () -> text(d, "总部直发") != null);
        assertEquals("查看物流", label(d, R.id.btn_2));
        tap(d, R.id.btn_2);
        AppRun.next(d, SFOrderListActivity.class);
    }
}
