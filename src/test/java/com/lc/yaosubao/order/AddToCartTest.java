/*
 * Exercises the quantity dialogs for adding to the cart and buying now, checking both the toasts
 * shown and the AppServer state that follows. detail() builds GoodsDetailActivity directly for
 * goods_id 6 and waits until the goods name appears. Views are found and tapped through static
 * helpers imported from Ui. Cart results are read from server.state() rows by goods_id, so they
 * reflect what the app actually sent.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_goods.DrugClassifyMoreGoodsListActivity;
import com.lc.yaosubao.dialog.CarEditNumberDialog;
import com.lc.yaosubao.module_mall.dialog.DetailsOfGoodsDialog;
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialog;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.Json;

/** The quantity dialogs: add to cart or buy now, from goods detail and from a category's goods list. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    /** 奥美拉唑肠溶胶囊 (goods 6, 18.60, not in the cart), as the app opens its detail. */
    private static GoodsDetailActivity detail() {
        main();
        // The goods_id extra selects the goods. The activity is built and set up directly rather
        // than reached by navigation.
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods_id", "6")).setup().get();
        // The name appearing shows that the detail response has been loaded and shown.
        AppRun.waitUntil("the goods", () -> text(d, "奥美拉唑肠溶胶囊") != null);
        return d;
    }

    @Test
    public void addToCartFromGoodsDetail() {
        AppServer server = AppRun.server();
        tap(detail(), R.id.add_cart);
        GoodsSelectCountDialog dialog = dialog(GoodsSelectCountDialog.class);
        // Minus from the starting count of 1 is rejected with the minimum-quantity toast. The two
        // plus taps then give 3, and 3 x 18.60 = 55.80.
        tap(dialog, R.id.minus_btn);
        assertEquals("商品起购数量为1件", toast());
        tap(dialog, R.id.plus_btn);
        tap(dialog, R.id.plus_btn);
        assertTrue(all(dialog).contains("单品合计: ¥55.80"));
        tap(dialog, R.id.dialog_add_cart);
        // The add request completes asynchronously, so the test polls until the cart row exists
        // before reading its number.
        AppRun.waitUntil("the cart row", () -> !server.state().where("cart", "goods_id", "6").isEmpty());
        assertEquals(3, Json.i(server.state().where("cart", "goods_id", "6").get(0), "number"));
    }

    @Test
    public void buyNowFromGoodsDetail() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = detail();
        tap(d, R.id.buy_now);
        GoodsSelectCountDialog dialog = dialog(GoodsSelectCountDialog.class);
        tap(dialog, R.id.dialog_buy_num);
        CarEditNumberDialog number = dialog(CarEditNumberDialog.class);
        // The field is set directly. 300 is more than the stock, so confirming shows the
        // out-of-stock toast.
        number.numberEt.setText("300");
        tap(number, R.id.dialog_editcar_confirm_tv);
        assertEquals("库存不足", toast());
        // 10 is within stock and becomes the quantity of the buy-now order.
        number.numberEt.setText("10");
        tap(number, R.id.dialog_editcar_confirm_tv);
        tap(dialog, R.id.dialog_buy_now);
        ConfirmOrderActivity confirm = AppRun.next(d, ConfirmOrderActivity.class);
        AppRun.waitUntil("the order", () -> text(confirm, "实付款") != null);
        // The chosen quantity must reach the server as num 10 inside the goods parameter of
        // confirms/index.
        assertTrue(param(server, "confirms/index", "goods").contains("\"num\":10"));
        // 10 x 18.60, with 满100减10 taken, and the seller's 10.00 freight
        assertTrue(all(confirm).contains("实付款：|¥186.00"));
    }

    @Test
    public void addFromACategoryList() {
        AppServer server = AppRun.server();
        main();
        // The intent has no component; buildActivity fills in the class. The empty sx extra is
        // passed as is.
        DrugClassifyMoreGoodsListActivity list = Robolectric.buildActivity(DrugClassifyMoreGoodsListActivity.class,
                new Intent().putExtra("classify_id", "3").putExtra("sx", "")).setup().get();
        AppRun.waitUntil("the goods", () -> text(list, "奥美拉唑肠溶胶囊") != null);
        // Finds the add-cart icon in the list row that shows this goods name.
        near(list, "奥美拉唑肠溶胶囊", R.id.search_addcar_img).performClick();
        DetailsOfGoodsDialog dialog = dialog(DetailsOfGoodsDialog.class);
        // One plus from the starting 1 gives the 2 checked on the cart row below.
        tap(dialog, R.id.plus_btn);
        tap(dialog, R.id.dialog_add_cart);
        // The dialog closing is taken as the sign that the server has answered.
        AppRun.waitUntil("the answer", () -> !dialog.isShowing());
        assertEquals("加入购物车成功", toast());
        assertEquals(2, Json.i(server.state().where("cart", "goods_id", "6").get(0), "number"));
    }
}
