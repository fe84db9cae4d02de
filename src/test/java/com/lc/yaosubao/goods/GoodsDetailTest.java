/*
 * Covers the goods detail screen opened from the home page's lists, as a signed-in approved store.
 * openFromHome waits for the chosen home list, taps the row whose item id matches, and hands the
 * started activity to loaded, which waits for the goods name. Tests then check the visible texts
 * against the AppServer's logged request parameters and its state tables: browses, collects,
 * coupons and user_coupons. The flows covered are the members' countdown, favourites, review
 * filters, coupon claims, joining a group, and customer service. Ui provides layout, text lookup
 * and row access for every step.
 */
package com.lc.yaosubao.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.NewWebActivity;
import com.lc.yaosubao.activity.mall_order.CommentDetailActivity;
import com.lc.yaosubao.entity.OrderRequestData;
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialog;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** Goods detail, opened from the home page's lists: favourite, reviews, coupons, groups, customer service. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /** Signs in as the approved store, opens the home page and taps the goods in one of its lists. */
    static GoodsDetailActivity openFromHome(AppServer server, int listId, String goodsId) {
        AppRun.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(listId);
        // The home lists fill in after the activity is set up, and positionOf fails on an empty
        // adapter, so the wait comes first.
        AppRun.waitUntil("the home lists", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Ui.row(list, Ui.positionOf(list, goodsId)).performClick();
        // listId selects which home list is searched, so the same path reaches hot, member and
        // group-buy goods.
        return loaded(AppRun.next(main, GoodsDetailActivity.class));
    }

    /**
     * Waits until the goods name is non-empty, then lays the screen out so its inner lists have
     * rows. A detail opened any other way can be waited on through this method too.
     */
    static GoodsDetailActivity loaded(GoodsDetailActivity d) {
        TextView name = d.findViewById(R.id.goods_name_tv);
        AppRun.waitUntil("the goods detail", () -> name.getText().length() > 0);
        Ui.screen(d);
        return d;
    }

    @Test
    public void detailShowsTheGoodsAndRecordsTheFootprint() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = openFromHome(server, R.id.home_hot_recyclerView, "2");
        // The first goods/details request must name the tapped goods, here 2.
        assertEquals("2", server.requests("goods/details").get(0).p("goods_id"));
        List<String> texts = AppRun.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("头孢克肟分散片"));
        assertTrue(texts.toString(), texts.contains("23.80"));
        assertTrue(texts.toString(), texts.contains("库存:300"));
        assertTrue(texts.toString(), texts.contains("江南医药批发有限公司"));
        assertTrue(texts.toString(), texts.contains("0.1g*6片"));
        // Opening the detail stores exactly one browses row for user 1 and goods 2.
        assertEquals(1, server.state().find("browses", b -> Json.s(b, "user_id").equals("1")
                && Json.s(b, "goods_id").equals("2")).size());
    }

    @Test
    public void memberGoodsShowTheMembersBlockWithTheTimeLeft() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = openFromHome(server, R.id.rv_vip, "7");
        assertEquals("7", server.requests("goods/details").get(0).p("goods_id"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.vip_msg_ll).getVisibility());
        TextView left = d.findViewById(R.id.vip_time);
        // The countdown text is written after the detail loads, so the wait is for the 天 marker.
        AppRun.waitUntil("the members' countdown", () -> left.getText().toString().contains("天"));
        // The store's membership ends 2030-12-31 23:59:59.
        long days = java.time.Duration.between(java.time.LocalDateTime.now(),
                java.time.LocalDateTime.of(2030, 12, 31, 23, 59, 59)).toDays();
        // Both sides count whole days, with toDays truncating; 10 days and 5 hours left reads 10.
        // The number before 天 on screen must equal it.
        assertEquals(days, Long.parseLong(left.getText().toString().split("天")[0]));
    }

    @Test
    public void favouriteAndUnfavourite() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = openFromHome(server, R.id.home_hot_recyclerView, "2");
        TextView collect = d.findViewById(R.id.collect_tv);
        Ui.tap(d.getWindow().getDecorView(), "收藏");
        AppRun.waitUntil("favourite", () -> collect.getText().toString().equals("已收藏"));
        // The favourite appears as one collects row for user 1 and goods 2, and removing it brings
        // the count back to zero.
        assertEquals(1, server.state().find("collects", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals("2")).size());
        Ui.tap(d.getWindow().getDecorView(), "已收藏");
        AppRun.waitUntil("unfavourite", () -> collect.getText().toString().equals("收藏"));
        assertEquals(0, server.state().find("collects", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals("2")).size());
    }

    @Test
    public void readReviewsAllAndWithPictures() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = openFromHome(server, R.id.home_hot_recyclerView, "1");
        // (3) is the review count on goods 1, which the reviews screen repeats as 全部 3.
        assertTrue(AppRun.texts(d.getWindow().getDecorView()).contains("(3)"));
        Ui.tap(d.getWindow().getDecorView(), "查看全部 >");
        CommentDetailActivity c = AppRun.next(d, CommentDetailActivity.class);
        AppRun.waitUntil("the reviews", () -> Ui.text(Ui.screen(c), "✓全部 3") != null);
        List<String> texts = AppRun.texts(c.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("包装完好，效期新鲜，门店走量很快。"));
        assertTrue(texts.toString(), texts.contains("第二次进货了，质量稳定。"));
        assertTrue(texts.toString(), texts.contains("匿名用户"));

        Ui.tap(c.getWindow().getDecorView(), "有图 1");
        AppRun.waitUntil("the reviews with pictures", () -> Ui.text(Ui.screen(c), "✓有图 1") != null);
        // Choosing 有图 sends a second goods_comments/get with type 2. Index 1 skips the first
        // request, which loaded 全部.
        assertEquals("2", server.requests("goods_comments/get").get(1).p("type"));
        texts = AppRun.texts(c.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("包装完好，效期新鲜，门店走量很快。"));
        // The text-only review must drop out under the pictures filter.
        assertTrue(texts.toString(), !texts.contains("第二次进货了，质量稳定。"));
    }

    @Test
    public void claimACouponOfTheGoods() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = openFromHome(server, R.id.home_hot_recyclerView, "2");
        d.findViewById(R.id.yhq_layout).performClick();
        Dialog dialog = AppRun.latestDialog();
        RecyclerView list = dialog.findViewById(R.id.coupon_list);
        Ui.screen(dialog);
        // The store holds the first (seeded); it claims the first it does not hold.
        assertEquals("已领取", ((TextView) Ui.row(list, 0).findViewById(R.id.get_btn)).getText().toString());
        int row = 1;
        // The loop scans from row 1 until a button reads 领取; if rows 1 and 2 read 已领取 and row 3
        // reads 领取, row ends at 3. If no row matches, Ui.row throws an AssertionError once
        // positions run out.
        while (!((TextView) Ui.row(list, row).findViewById(R.id.get_btn)).getText().toString().equals("领取")) {
            row++;
        }
        // The loop variable changes, so it is copied into an effectively final local that the
        // waitUntil lambda can capture.
        int at = row;
        String title = ((TextView) Ui.row(list, at).findViewById(R.id.content_text)).getText().toString();
        Ui.row(list, at).findViewById(R.id.get_btn).performClick();
        AppRun.waitUntil("the claim", () -> ((TextView) Ui.row(list, at).findViewById(R.id.get_btn)).getText().toString().equals("已领取"));
        // The claimed coupon's id comes from the first coupon/get request. Its coupons row must
        // carry the same title the list row showed.
        String id = server.requests("coupon/get").get(0).p("coupon_id");
        assertEquals(title, Json.s(server.state().byId("coupons", id), "title"));
        assertEquals(1, server.state().find("user_coupons", u -> Json.s(u, "user_id").equals("1")
                && Json.s(u, "coupon_id").equals(id)).size());
    }

    @Test
    public void joinAnotherStoresGroupButNotOnesOwn() {
        AppServer server = AppRun.server();
        // The home page's group-buy list opens it as a group (GoodsUtil.intentToGoodsDetail(…, true)).
        GoodsDetailActivity d = openFromHome(server, R.id.header_pin_recyclerView, "312");
        Ui.tap(d.getWindow().getDecorView(), "查看更多 >");
        Dialog pins = AppRun.latestDialog();
        RecyclerView list = pins.findViewById(R.id.pin_list);
        // Goods 312 is expected to have exactly two open groups listed.
        AppRun.waitUntil("the open groups", () -> list.getAdapter().getItemCount() == 2);
        // The first ends soonest: the group this store leads, years away (2030-12-30 20:00).
        Ui.screen(pins);
        // Counted as whole days to the group's end, for example 10 days 3 hours gives 10.
        long days = Duration.between(LocalDateTime.now(), LocalDateTime.of(2030, 12, 30, 20, 0)).toDays();
        TextView left = Ui.row(list, 0).findViewById(R.id.left_time);
        // Matching only the 剩余<days>天 prefix lets the hours and minutes after it keep changing
        // while the test waits.
        AppRun.waitUntil("the time left", () -> left.getText().toString().startsWith("剩余" + days + "天"));
        Ui.row(list, 0).findViewById(R.id.go_pin_btn).performClick();
        // Joining one's own group is refused with a toast, and the group dialog stays open.
        assertEquals("不能参加自己得团哦", ShadowToast.getTextOfLatestToast());
        assertTrue(pins.isShowing());

        Ui.row(list, 1).findViewById(R.id.go_pin_btn).performClick();
        Dialog count = AppRun.latestDialog();
        // Joining another store's group opens the quantity dialog rather than the order screen
        // directly.
        assertTrue(count instanceof GoodsSelectCountDialog);
        Ui.tap(Ui.screen(count), "立即购买");
        ConfirmOrderActivity order = AppRun.next(d, ConfirmOrderActivity.class);
        // The order request carries the joined group, pin_id 301, and is_activity 3 for a group
        // purchase.
        OrderRequestData data = (OrderRequestData) order.getIntent().getSerializableExtra("request_data");
        assertEquals("301", data.pin_id);
        assertEquals("3", data.is_activity);
    }

    @Test
    public void customerServiceOpensTheChat() {
        AppServer server = AppRun.server();
        GoodsDetailActivity d = openFromHome(server, R.id.home_hot_recyclerView, "2");
        Ui.tap(d.getWindow().getDecorView(), "客服");
        NewWebActivity web = AppRun.next(d, NewWebActivity.class);
        assertEquals("在线客服", web.getIntent().getStringExtra("title"));
        // The chat opens titled 在线客服, with uid=1 and a name parameter, after exactly one
        // auth/customer request.
        assertTrue(web.getIntent().getStringExtra("url").startsWith("https://kefu.example/chat?uid=1&name="));
        assertEquals(1, server.requests("auth/customer").size());
    }
}
