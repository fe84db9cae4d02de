/*
 * Checks the message centre against the server's stored messages: the unread count, the read mark
 * set when a message is opened, and the screen each kind of message opens. After each tap the test
 * reads server.requests() and server.state() to confirm the screen sent the read mark or reloaded
 * its list.
 */
package com.lc.yaosubao.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.activity.logistics.LogisticsListActivity;
import com.lc.yaosubao.activity.logistics.SFOrderListActivity;
import com.lc.yaosubao.activity.normal_list.NoticeMessageActivity;
import com.lc.yaosubao.aftersale.Go;
import com.lc.yaosubao.module_general.ui.NoticeActivity;
import com.lc.yaosubao.module_order.ui.RefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** The message centre (from Home and from My), its notices and its delivery messages. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Counts user 1's stored messages with read equal to 0. It is read before any message is
     * opened, so it gives the number the centre's header must show.
     */
    private static long unread(AppServer server) {
        return server.state().where("messages", "user_id", "1").stream().filter(m -> Json.i(m, "read") == 0).count();
    }

    @Test
    public void centreFromHomeCountsUnreadAndOpensTheRefund() {
        AppServer server = AppRun.server();
        MainActivity main = Go.main("13800000000");
        main.findViewById(R.id.home_message_tv).performClick();
        NoticeActivity centre = AppRun.next(main, NoticeActivity.class);
        Go.shows(centre, "有" + unread(server) + "条未读消息");

        // Opening the after-sale message starts RefundDetailActivity for indent 5 and marks
        // message 142 read; 142 must also be the message_id of the first index/read request.
        Go.row(centre, R.id.message_list, "售后申请已提交").performClick();
        RefundDetailActivity refund = AppRun.next(centre, RefundDetailActivity.class);
        assertEquals("5", refund.getIntent().getStringExtra("indent_id"));
        AppRun.waitUntil("the read mark", () -> Json.i(server.state().byId("messages", "142"), "read") == 1);
        assertEquals("142", server.requests("index/read").get(0).p("message_id"));
        Go.shows(refund, "等待商家处理");
    }

    @Test
    public void noticeMessageFromMyIsMarkedReadAndOpensItsPage() {
        AppServer server = AppRun.server();
        MainActivity main = Go.main("13800000000");
        NoticeActivity centre = Go.fromMy(main, R.id.my_message, NoticeActivity.class);
        centre.findViewById(R.id.notice_message).performClick();
        NoticeMessageActivity notices = AppRun.next(centre, NoticeMessageActivity.class);
        // The notice list must hold the platform notice and the gift message but not 订单已发货, which
        // belongs to the logistics list.
        String shown = Go.shows(notices, "平台公告：春节期间发货安排");
        assertTrue(shown.contains("新人礼包已到账"));
        assertFalse("delivery messages are not notices", shown.contains("订单已发货"));

        // The getList count is taken before the tap, so the wait below can only end on a reload
        // that happens after this point.
        int loads = server.requests("message/getList").size();
        Go.row(notices, R.id.message_list, "平台公告").performClick();
        WebActivity page = AppRun.next(notices, WebActivity.class);
        // The page's url extra must carry message 141 and uid 1, and message 141 must become read
        // on the server.
        assertTrue(page.getIntent().getStringExtra("url").contains("message_id=141&uid=1"));
        AppRun.waitUntil("the read mark", () -> Json.i(server.state().byId("messages", "141"), "read") == 1);
        // The centre hears of it and counts again.
        AppRun.waitUntil("the centre reloads", () -> server.requests("message/getList").size() > loads);
    }

    @Test
    public void deliveryMessagesOpenTheParcels() {
        AppRun.server();
        MainActivity main = Go.main("13800000000");
        NoticeActivity centre = Go.fromMy(main, R.id.my_message, NoticeActivity.class);
        centre.findViewById(R.id.logistics).performClick();
        LogisticsListActivity list = AppRun.next(centre, LogisticsListActivity.class);
        // The logistics list must show both waybills and no platform notice. Tapping the shipped
        // message opens the parcels of indent 3, with the SF waybill and its carrier.
        String shown = Go.shows(list, "运单编号:SF1400000000031");
        assertTrue(shown.contains("订单已签收") && shown.contains("运单编号:ZT7500000000041"));
        assertFalse(shown.contains("平台公告"));

        Go.row(list, R.id.logistics_list, "订单已发货").performClick();
        SFOrderListActivity parcels = AppRun.next(list, SFOrderListActivity.class);
        assertEquals("3", parcels.getIntent().getStringExtra("indent_id"));
        Go.shows(parcels, "SF1400000000031:顺丰速运");
    }
}
