/*
 * Drives the cart tab of MainActivity and the separate LiveCartListActivity, checking what is
 * shown against the AppServer's rows and recorded requests. Tests start from seeded cart rows: row
 * 1 holds the first goods at 2 and row 2 at 1, which give the 58.70 of goods and the totals worked
 * out below. Tests that change the cart read the result back from server.state() by row id, or
 * count the requests for the path.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.LiveCartListActivity;
import com.lc.yaosubao.module_mall.ui.TCMListActivity;
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.Json;

/** The cart tab: the cart by seller, editing it, searching it, going to checkout; and the cart's own screen. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void cartBySellerSelectAllAndSettle() {
        AppServer server = AppRun.server();
        MainActivity main = cart();
        String shown = all(main);
        assertTrue(shown, shown.contains("康宁大药房") && shown.contains("杭州济世医药有限公司")
                && shown.contains("阿莫西林胶囊") && shown.contains("(3)"));

        // With nothing selected, settling only shows a toast.
        tap(main, R.id.car_settle_tv);
        assertEquals("请选择您要结算的商品", toast());

        sent(server, "indent_cart_coupon/index", () -> tap(main, R.id.all_checkbox));
        // 2 x 12.50 + 9.90 + 23.80 and, both sellers below free shipping, 10 + 12 freight
        assertEquals("合计:¥80.70", label(main, R.id.car_total_price_tv));
        assertEquals("(含运费:22.00元)，", label(main, R.id.car_total_freight_tv));
        // the coupon hint: 58.70 of goods, 41.30 short of 满100减10
        AppRun.waitUntil("the coupon hint", () -> all(main).contains("再买41.30元|可用满100减10券"));

        // The first settle tap only opens the detail panel; the second goes on to the confirm
        // screen.
        tap(main, R.id.car_settle_tv);
        assertEquals(View.VISIBLE, main.findViewById(R.id.car_detail_views).getVisibility());
        tap(main, R.id.car_settle_tv);
        ConfirmOrderActivity confirm = AppRun.next(main, ConfirmOrderActivity.class);
        AppRun.waitUntil("the order", () -> text(confirm, "实付款") != null);
        String goods = param(server, "confirms/index", "goods");
        // Both selected sellers' goods must be sent in a single confirms/index goods parameter.
        assertTrue(goods, goods.contains("\"goods_id\":\"1\"") && goods.contains("\"goods_id\":\"2\""));
    }

    @Test
    public void quantityButtonsAndDialog() {
        AppServer server = AppRun.server();
        MainActivity main = cart();
        // Plus on the first row takes it from 2 to 3. The shown number changes only after the
        // server answers, hence the wait.
        near(main, "阿莫西林胶囊", R.id.item_car_calculate_add).performClick();
        AppRun.waitUntil("the new number", () -> textOf(near(main, "阿莫西林胶囊", R.id.item_car_calculate_number)).equals("3"));
        assertEquals(3, Json.i(server.state().byId("cart", "1"), "number"));

        // The second row is already at the minimum of 1, so minus is rejected with a toast.
        near(main, "布洛芬缓释胶囊", R.id.item_car_calculate_minus).performClick();
        assertEquals("商品起购数量为1件", toast());

        near(main, "布洛芬缓释胶囊", R.id.item_car_calculate_number).performClick();
        Dialog d = AppRun.latestDialog();
        // Two rejected entries in turn, an empty field and 900 (above stock). The dialog stays
        // open, so d is reused for the valid entry.
        for (String[] c : new String[][]{{"", "请输入商品数量"}, {"900", "库存不足"}}) {
            type(d, R.id.dialog_number_et, c[0]);
            tap(d, R.id.dialog_editcar_confirm_tv);
            assertEquals(c[1], toast());
        }
        type(d, R.id.dialog_number_et, "6");
        tap(d, R.id.dialog_editcar_confirm_tv);
        AppRun.waitUntil("the new number", () -> textOf(near(main, "布洛芬缓释胶囊", R.id.item_car_calculate_number)).equals("6"));
        assertEquals(6, Json.i(server.state().byId("cart", "2"), "number"));
        // Exactly two indent_cart/mod calls: the plus and the accepted 6. The rejected entries and
        // the minus at 1 sent none.
        assertEquals(2, server.requests("indent_cart/mod").size());
    }

    @Test
    public void manageDeleteAndClearInvalid() {
        AppServer server = AppRun.server();
        // a cart row that can no longer be bought: 蒙脱石散 is sold out
        server.state().insert("cart", Json.obj("user_id", 1, "goods_id", 5, "shop_id", 1, "number", 1, "type", 1, "sessions_id", "0"));
        MainActivity main = cart();
        // The title's right button switches to manage mode, where the settle button becomes
        // delete.
        tap(main, R.id.base_title_right_tv);
        assertEquals("删除", label(main, R.id.car_settle_tv));
        tap(main, R.id.car_settle_tv);
        assertEquals("请选择您要删除的商品", toast());

        // Checks only the first row, so ids must be "1" and only that row is removed.
        near(main, "阿莫西林胶囊", R.id.item_goods_ckLayout).performClick();
        tap(main, R.id.car_settle_tv);
        tap(AppRun.latestDialog(), R.id.affirm_affirm_tv);
        AppRun.waitUntil("the list without it", () -> text(main, "阿莫西林胶囊") == null);
        assertEquals("1", param(server, "indent_cart/del", "ids"));
        assertNull(server.state().byId("cart", "1"));

        tap(main, R.id.base_title_right_tv);
        // invalid_tv removes the goods-5 row and leaves the user's other two rows.
        tap(main, R.id.invalid_tv);
        AppRun.waitUntil("the list without it", () -> text(main, "蒙脱石散") == null);
        assertTrue(server.state().where("cart", "goods_id", "5").isEmpty());
        assertEquals(2, server.state().where("cart", "user_id", "1").size());
    }

    @Test
    public void searchTheCart() {
        AppRun.server();
        MainActivity main = cart();
        type(main, R.id.title_search_et, "布洛芬");
        tap(main, R.id.search_btn);
        // idle() lets the search results be shown before the assertion.
        idle();
        assertTrue(all(main).contains("布洛芬缓释胶囊"));
        assertNull(text(main, "阿莫西林胶囊"));
        type(main, R.id.title_search_et, "维生素");
        tap(main, R.id.search_btn);
        idle();
        // With no match, the list shows its empty-search message instead of rows.
        assertTrue(all(main).contains("您购物车中没有搜索的相关物品。"));
    }

    @Test
    public void cartScreenFromTheTcmList() {
        AppRun.server();
        main();
        TCMListActivity tcm = Robolectric.buildActivity(TCMListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TCMListActivity.class).putExtra("NORMAL_PARAMS", "2")).setup().get();
        tap(tcm, R.id.bottom_btn01);
        LiveCartListActivity cart = AppRun.next(tcm, LiveCartListActivity.class);
        AppRun.waitUntil("the cart", () -> text(cart, "阿莫西林胶囊") != null);
        assertTrue(all(cart).contains("杭州济世医药有限公司"));
        // The back image finishes the cart screen.
        tap(cart, R.id.base_title_left_img);
        assertTrue(cart.isFinishing());
    }
}
