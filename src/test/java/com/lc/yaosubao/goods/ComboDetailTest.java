/*
 * Covers the combo package detail screen, reached the way a person reaches it: sign in, build
 * MainActivity, wait for the home combo list, then tap the row whose item id matches. Each test
 * then reads the screen's texts, the AppServer's collects and cart tables and its request log.
 * Together they check favouriting, adding to the cart, the stock refusal for a sold-out combo, the
 * reviews list and the customer service hand-off. Ui lays screens out so list rows exist before
 * they are read or tapped.
 */
package com.lc.yaosubao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.NewWebActivity;
import com.lc.yaosubao.activity.mall_order.CommentDetailActivity;
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** Combo package detail: its goods and reviews, favourite, add to cart, customer service. */
@RunWith(RobolectricTestRunner.class)
public class ComboDetailTest {

    /** Signs in as the approved store and taps the combo in the home page's combo list. */
    static DiscountPackageDetailsActivity open(String id) {
        AppRun.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.header_combination_recyclerView);
        // The combo rows arrive after the activity is set up. positionOf needs a non-null adapter
        // holding items, so the wait checks both.
        AppRun.waitUntil("the home combos", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // positionOf matches each item's public id field against the given id, and row scrolls the
        // list to that position if it is not laid out.
        Ui.row(list, Ui.positionOf(list, id)).performClick();
        DiscountPackageDetailsActivity d = AppRun.next(main, DiscountPackageDetailsActivity.class);
        TextView title = d.findViewById(R.id.discount_title_tv);
        // The detail fills in after the screen opens, so a non-empty title marks it as loaded.
        AppRun.waitUntil("the combo", () -> title.getText().length() > 0);
        // The screen is laid out once more so the detail page's own lists create their rows before
        // a test reads them.
        Ui.screen(d);
        return d;
    }

    @Test
    public void comboShowsItsGoodsFavouriteAndCart() {
        AppServer server = AppRun.server();
        DiscountPackageDetailsActivity d = open("901");
        List<String> texts = AppRun.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("抗感染基础用药套餐"));
        assertTrue(texts.toString(), texts.contains("189.00"));
        assertTrue(texts.toString(), texts.contains("阿莫西林胶囊"));
        assertTrue(texts.toString(), texts.contains("套餐搭配合理，赠品也到了。"));

        // The store keeps this combo among its favourites (seeded): it takes it out and back in.
        TextView collect = d.findViewById(R.id.collect_tv);
        assertEquals("已收藏", collect.getText().toString());
        Ui.tap(d.getWindow().getDecorView(), "已收藏");
        AppRun.waitUntil("unfavourite", () -> collect.getText().toString().equals("收藏"));
        // The favourite count for combo 901 drops from 1 to 0 here and comes back to 1 after the
        // next tap.
        assertEquals(0, favourites(server));
        Ui.tap(d.getWindow().getDecorView(), "收藏");
        AppRun.waitUntil("favourite", () -> collect.getText().toString().equals("已收藏"));
        assertEquals(1, favourites(server));

        Ui.tap(d.getWindow().getDecorView(), "加入购物车");
        AppRun.waitUntil("the cart", () -> server.requests("indent_cart/add").size() == 1);
        // The cart line is stored under goods_id 901 with type 2, so the combo sits in the cart
        // under its combo id.
        AppRun.waitUntil("the cart line", () -> !server.state().find("cart", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals("901") && Json.i(c, "type") == 2).isEmpty());
    }

    /**
     * Counts collects rows for user 1 and combination 901 with category 4, the category the combo
     * favourites are stored under in this data.
     */
    private static int favourites(AppServer server) {
        return server.state().find("collects", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "combination_id").equals("901") && Json.i(c, "category") == 4).size();
    }

    @Test
    public void soldOutComboIsNotAdded() {
        AppServer server = AppRun.server();
        DiscountPackageDetailsActivity d = open("903");
        Ui.tap(d.getWindow().getDecorView(), "加入购物车");
        // Both buttons are refused with the toast shown straight away, with no wait, for combo
        // 903.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        Ui.tap(d.getWindow().getDecorView(), "立即购买");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // This is the same always-true waitUntil that Ui.laidOut uses, run before the request log
        // is read. Zero cart requests shows that neither tap reached the server.
        AppRun.waitUntil("idle", () -> true);
        assertEquals(0, server.requests("indent_cart/add").size());
    }

    @Test
    public void reviewsAndCustomerService() {
        AppServer server = AppRun.server();
        DiscountPackageDetailsActivity d = open("901");
        Ui.tap(d.getWindow().getDecorView(), "查看全部 >");
        CommentDetailActivity c = AppRun.next(d, CommentDetailActivity.class);
        // Ui.text matches visible text exactly after trimming, so the wait ends only when the 全部
        // filter shows its check mark and a count of 1.
        AppRun.waitUntil("the reviews", () -> Ui.text(Ui.screen(c), "✓全部 1") != null);
        assertTrue(AppRun.texts(c.getWindow().getDecorView()).contains("套餐搭配合理，赠品也到了。"));

        // The reviews screen stays open; this tap goes to the detail screen's own views.
        Ui.tap(d.getWindow().getDecorView(), "客服");
        NewWebActivity web = AppRun.next(d, NewWebActivity.class);
        // The chat URL carries uid=1 and is built after exactly one auth/customer request.
        assertTrue(web.getIntent().getStringExtra("url").startsWith("https://kefu.example/chat?uid=1"));
        assertEquals(1, server.requests("auth/customer").size());
    }
}
