/*
 * Drives the live room's shop through Robolectric. Each test signs in and enters a session with
 * LiveRun, then either opens the goods dialog or pushes a coupon broadcast, taps views, and checks
 * both the screens and the rows the AppServer recorded. The private goods helper opens the dialog
 * from the cart button and returns only once its total line reads six goods, so later lookups in
 * its list find rows. Session 100001 is the id the tests expect to travel from the room into the
 * cart row and into the extras of each started detail screen.
 */
package com.lc.yaosubao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LiveStandIn;
import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LiveCartListActivity;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.AppServer;

/** Shopping inside the live room (the goods dialog) and the coupons the anchor hands out. */
@RunWith(RobolectricTestRunner.class)
public class LiveShopTest {

    /**
     * Waiting on the total text rather than on the list gives the goods answer time to arrive, so
     * callers never read an empty RecyclerView.
     */
    private static Dialog goods(LiveRoomShowActivity room) {
        LiveRun.click(room, R.id.cartButton);
        Dialog d = AppRun.latestDialog();
        AppRun.waitUntil("the room's goods", () -> "共6件直播商品".equals(
                ((TextView) d.findViewById(R.id.live_goods_totals)).getText().toString()));
        return d;
    }

    @Test
    public void addToCartFromTheRoom() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        Dialog goods = goods(room);
        RecyclerView list = goods.findViewById(R.id.live_recyclerView);
        View ibuprofen = LiveRun.item(list, "布洛芬缓释胶囊");
        // The row shows its unit price, and one tap on plus in the count dialog raises the
        // quantity to the 2 that the cart row must hold.
        assertTrue(AppRun.texts(ibuprofen).contains("¥9.90"));
        assertEquals("阿莫西林胶囊", ((TextView) goods.findViewById(R.id.top_goods_title_tv)).getText().toString());
        LiveRun.click(ibuprofen.findViewById(R.id.goods_add_cart_btn));
        Dialog count = AppRun.latestDialog();
        LiveRun.click(count.findViewById(R.id.plus_btn));
        LiveRun.click(count.findViewById(R.id.dialog_add_cart));
        // The server row comes first, then the toast; the cart row is found by sessions_id, so the
        // add request has to carry the room's session.
        AppRun.waitUntil("the cart row", () -> !server.state().where("cart", "sessions_id", "100001").isEmpty());
        AppRun.waitUntil("the answer", () -> "加入购物车成功".equals(LiveRun.toast()));
        JsonObject row = server.state().where("cart", "sessions_id", "100001").get(0);
        // goods_id 3 is the tapped row's goods on the server, and number 2 comes from the single
        // plus tap.
        assertEquals(3, row.get("goods_id").getAsInt());
        assertEquals(2, row.get("number").getAsInt());

        // Sold-out and off-sale rows answer only with a toast; the null check below proves that
        // neither tap started a detail screen.
        LiveRun.click(LiveRun.item(list, "蒙脱石散"));
        assertEquals("该商品已售罄", LiveRun.toast());
        LiveRun.click(LiveRun.item(list, "头孢克肟分散片"));
        assertEquals("该商品已下架", LiveRun.toast());
        assertEquals(null, shadowOf(room).getNextStartedActivity());

        // live_cart_tv leaves the dialog for the cart list screen.
        LiveRun.click(goods.findViewById(R.id.live_cart_tv));
        AppRun.next(room, LiveCartListActivity.class);
    }

    @Test
    public void goodsAndPackagesOpenWithTheSession() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        LiveRun.joined(room);
        Dialog goods = goods(room);
        RecyclerView list = goods.findViewById(R.id.live_recyclerView);
        LiveRun.click(LiveRun.item(list, "复方氨酚烷胺片"));
        // AppRun.next returns the started activity, whose extras hold the goods id and the room's
        // session id, both as strings.
        GoodsDetailActivity detail = AppRun.next(room, GoodsDetailActivity.class);
        assertEquals("4", detail.getIntent().getStringExtra("goods_id"));
        assertEquals("100001", detail.getIntent().getStringExtra("session_id"));
        // A package row opens the package screen instead, passing the package id 902 under the
        // same goods_id key.
        LiveRun.click(LiveRun.item(list, "冬季感冒常备组合"));
        Intent combo = shadowOf(room).getNextStartedActivity();
        assertEquals(DiscountPackageDetailsActivity.class.getName(), combo.getComponent().getClassName());
        assertEquals("902", combo.getStringExtra("goods_id"));
        assertEquals("100001", combo.getStringExtra("session_id"));

        // search_key_tc opens the search field, and a search on an empty field is refused by
        // toast.
        LiveRun.click(goods.findViewById(R.id.search_key_tc));
        LiveRun.click(goods.findViewById(R.id.live_search_tv));
        assertEquals("请输入商品名称", LiveRun.toast());
        ((TextView) goods.findViewById(R.id.goods_search_et)).setText("胶囊");
        LiveRun.click(goods.findViewById(R.id.live_search_tv));
        RecyclerView found = goods.findViewById(R.id.search_recyclerView);
        // The result count is read from the adapter, not from laid-out rows, so it does not depend
        // on layout having run.
        AppRun.waitUntil("the found goods", () -> found.getAdapter().getItemCount() == 2);
    }

    @Test
    public void claimTheRoomsCoupon() {
        AppServer server = LiveRun.start("13800000000", true);
        LiveRoomShowActivity room = LiveRun.enter(server, "秋冬感冒用药指南");
        // joined returns the room's cloud handle, through which the test pushes broadcasts the way
        // the anchor would.
        LiveStandIn.Room cloud = LiveRun.joined(room);
        // The coupon arrives as JSON text under the coupon key, and the dialog must show its title
        // and the anchor's name.
        cloud.broadcast("coupon", "{\"id\":\"151\",\"coupon_id\":\"151\",\"title\":\"直播专享满50减5\",\"amount\":\"5.00\"}");
        AppRun.waitUntil("the coupon", () -> AppRun.latestDialog() != null
                && AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).contains("直播专享满50减5"));
        Dialog coupon = AppRun.latestDialog();
        assertTrue(AppRun.texts(coupon.getWindow().getDecorView()).contains("张药师"));
        LiveRun.click(coupon.findViewById(R.id.live_get_coupon_layout));
        AppRun.waitUntil("the claim", () -> "领取成功，已放入您的账户".equals(LiveRun.toast()));
        // The claim is matched on user 1 and live_coupon_id 151, and its coupon_id must equal the
        // one broadcast.
        List<JsonObject> mine = server.state().find("user_coupons", u -> u.get("user_id").getAsInt() == 1
                && u.has("live_coupon_id") && u.get("live_coupon_id").getAsInt() == 151);
        assertEquals(1, mine.size());
        assertEquals(151, mine.get(0).get("coupon_id").getAsInt());

        // The second broadcast reuses the same dialog object, so the wait is on that object
        // showing again. The refusal leaves one user_coupons row with a live_coupon_id.
        cloud.broadcast("coupon", "{\"id\":\"152\",\"coupon_id\":\"152\",\"title\":\"直播秒杀满200减40\",\"amount\":\"40.00\"}");
        AppRun.waitUntil("the second coupon", () -> coupon.isShowing());
        LiveRun.click(coupon.findViewById(R.id.live_get_coupon_layout));
        AppRun.waitUntil("the refusal", () -> "优惠券已被抢光了".equals(LiveRun.toast()));
        assertEquals(1, server.state().find("user_coupons", u -> u.has("live_coupon_id")).size());
    }
}
