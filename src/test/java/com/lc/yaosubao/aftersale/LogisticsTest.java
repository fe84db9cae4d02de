/*
 * Opens an order's parcel list from two My-tab order filters and follows one parcel to its
 * tracking screen. The first test checks that the parcel list was requested for order id 3, and
 * that tracking shows the carrier, the status and three events with the newest on top. The second
 * picks the second of two parcels on one order and expects the delivered status.
 */
package com.lc.yaosubao.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.logistics.CheckLogisticsActivity;
import com.lc.yaosubao.activity.logistics.SFOrderListActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;

/** My → 待收货 → 查看物流: the order's parcels, then one parcel's tracking. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {

    @Test
    public void parcelsAndTracking() {
        AppServer server = AppRun.server();
        OrderListActivity orders = Go.fromMy(Go.main("13800000000"), R.id.stay_receive, OrderListActivity.class);
        Go.row(orders, R.id.tab_order_recyclerView, "奥美拉唑肠溶胶囊").findViewById(R.id.item_order_logistics_tv).performClick();
        SFOrderListActivity parcels = AppRun.next(orders, SFOrderListActivity.class);
        // get(0) is the first indent/express request, and its indent_id ties the parcel list to
        // the tapped order.
        assertEquals("3", server.requests("indent/express").get(0).p("indent_id"));

        // Parcel rows are matched by their waybill:carrier text, so the row found is that exact
        // parcel.
        Go.row(parcels, R.id.base_recyclerView, "SF1400000000031:顺丰速运").performClick();
        CheckLogisticsActivity track = AppRun.next(parcels, CheckLogisticsActivity.class);
        Go.shows(track, "运单编号: SF1400000000031");
        assertEquals("承运来源: 顺丰速运", Go.text(track, R.id.logistics_name));
        assertEquals("在途", Go.text(track, R.id.status_text));
        RecyclerView events = track.findViewById(R.id.post_list);
        assertEquals(3, events.getAdapter().getItemCount());
        // Newest first.
        Go.row(track, R.id.post_list, "快件已发往西湖区营业部");
        // Go.row first waits until the newest event is laid out. Child 0 of the list must then
        // hold it, which is what shows the events run newest first.
        assertTrue(String.join("|", com.lc.yaosubao.AppRun.texts(events.getChildAt(0))).contains("西湖区营业部"));
    }

    @Test
    public void orderWithTwoParcels() {
        AppRun.server();
        OrderListActivity orders = Go.fromMy(Go.main("13800000000"), R.id.stay_evaluate, OrderListActivity.class);
        Go.row(orders, R.id.tab_order_recyclerView, "板蓝根颗粒").findViewById(R.id.item_order_logistics_tv).performClick();
        SFOrderListActivity parcels = AppRun.next(orders, SFOrderListActivity.class);
        // Finding the first parcel row without tapping it proves that both parcels are listed
        // before the second one is opened.
        Go.row(parcels, R.id.base_recyclerView, "ZT7500000000041:中通快递");
        Go.row(parcels, R.id.base_recyclerView, "ZT7500000000042:中通快递").performClick();
        CheckLogisticsActivity track = AppRun.next(parcels, CheckLogisticsActivity.class);
        Go.shows(track, "运单编号: ZT7500000000042");
        assertEquals("已签收", Go.text(track, R.id.status_text));
    }
}
