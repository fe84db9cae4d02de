/*
 * Covers the goods-list screens reached from the home tab, plus one opened directly: an activity
 * zone, the combo list, a banner's goods and combos, the promotion list with sort, filter and
 * search, and a coupon's goods. Every list asks the AppServer, and the tests read the recorded
 * requests to check the parameters each screen sends, such as type, ids, order, has_goods and
 * coupon_id. In the promotion test each tap sends a new goods/get. loaded waits for its loading
 * dialog to close, then last gives the newest request and titles gives the adapter's current
 * titles for comparison.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_goods.BannerDetailGoodsListActivity;
import com.lc.yaosubao.entity.SearchGoodsItem;
import com.lc.yaosubao.module_home.ui.HomeFragment;
import com.lc.yaosubao.module_mall.ui.DiscountGoodsListActivity;
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_mall.ui.GoodsListActivity;
import com.lc.yaosubao.module_mall.ui.HomeCategoryDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Req;

/** The goods lists: an activity zone, combos, a banner's goods, the filtered list and a coupon's goods. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @After
    public void close() {
        B.close();
    }

    @Test
    public void activityZoneFromItsIcon() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        B.tapInBanner(B.tab(main, HomeFragment.class), R.id.home_kingkong_banner, "新品上市");
        HomeCategoryDetailActivity zone = AppRun.next(main, HomeCategoryDetailActivity.class);
        View screen = zone.getWindow().getDecorView();
        B.await(screen, "水飞蓟宾胶囊");
        // The 新品上市 icon queries home/activty with type 1, and goods outside the zone such as
        // 阿莫西林胶囊 must not appear.
        assertEquals("1", server.requests("home/activty").get(0).p("type"));
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("新品上市", "奥美拉唑肠溶胶囊", "头孢呋辛酯片")));
        assertFalse(texts.contains("阿莫西林胶囊"));
        ((TextView) zone.findViewById(R.id.title_search_et)).setText("奥美");
        B.tap(screen, R.id.search_btn);
        B.gone(screen, "水飞蓟宾胶囊");
        assertEquals("奥美", server.requests("home/activty").get(1).p("search"));
        B.tap(screen, "奥美拉唑肠溶胶囊");
        // The tapped goods' id, 6, reaches the next screen as goods_id.
        assertEquals("6", B.started(zone).getStringExtra("goods_id"));
    }

    @Test
    public void combosFromTheHomeBlock() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        B.tap(B.tab(main, HomeFragment.class), R.id.item_combination_more_tv);
        DiscountGoodsListActivity combos = AppRun.next(main, DiscountGoodsListActivity.class);
        View screen = combos.getWindow().getDecorView();
        B.await(screen, "冬季感冒常备组合");
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.containsAll(List.of("抗感染基础用药套餐", "心脑血管慢病管理套餐")));
        // The combo marked 已下架 is left out of the list.
        assertFalse(texts.contains("胃肠调理组合（已下架）"));
        B.tap(screen, "冬季感冒常备组合");
        Intent detail = B.opens(combos, DiscountPackageDetailsActivity.class);
        assertEquals("902", detail.getStringExtra("goods_id"));
    }

    @Test
    public void aBannersGoodsAndCombos() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        View home = B.tab(main, HomeFragment.class);
        // Banner 4 is the several-goods banner, so its list sends ids 306,307,309,310 to goods/get
        // and shows only those goods.
        B.banner(home, 4);
        BannerDetailGoodsListActivity goods = AppRun.next(main, BannerDetailGoodsListActivity.class);
        View screen = goods.getWindow().getDecorView();
        B.await(screen, "对乙酰氨基酚片");
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.containsAll(List.of("小儿氨酚黄那敏颗粒", "复方甘草口服溶液", "盐酸氨溴索片")));
        assertFalse(texts.contains("阿莫西林胶囊"));
        assertEquals("306,307,309,310", server.requests("goods/get").get(0).p("ids"));
        B.tap(screen, "对乙酰氨基酚片");
        B.opens(goods, GoodsDetailActivity.class);

        // Banner 5 lists only its own combos, so 心脑血管慢病管理套餐 is absent.
        B.banner(home, 5);
        DiscountGoodsListActivity combos = AppRun.next(main, DiscountGoodsListActivity.class);
        View list = combos.getWindow().getDecorView();
        B.await(list, "冬季感冒常备组合");
        assertFalse(AppRun.texts(B.laidOut(list)).contains("心脑血管慢病管理套餐"));
    }


    /**
     * Each reload appends a request, so the last one is the query behind what the list now shows;
     * it throws if none was recorded.
     */
    private static Req last(AppServer server) {
        List<Req> all = server.requests("goods/get");
        return all.get(all.size() - 1);
    }

    /**
     * Titles are read from the adapter's data rather than the screen, so rows not laid out count
     * too. Every item must be a SearchGoodsItem, or the cast fails.
     */
    private static List<String> titles(GoodsListActivity list) {
        List<String> out = new ArrayList<>();
        for (Object o : adapter(list).getData()) {
            out.add(((SearchGoodsItem) o).title);
        }
        return out;
    }

    private static BaseQuickAdapter<?, ?> adapter(GoodsListActivity list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Waits until the loading box a tap opened closes: the list shows the answer. */
    private static void loaded() {
        // The newest dialog is read at once, so this must be called right after the tap; called
        // later, it could pick an older dialog that is already closed and return before the
        // answer.
        Dialog loading = AppRun.latestDialog();
        AppRun.waitUntil("the list", () -> !loading.isShowing());
    }

    @Test
    public void promotionGoodsSortedAndFiltered() {
        AppServer server = AppRun.server();
        MainActivity main = B.main(server, "13800000000");
        B.tap(B.tab(main, HomeFragment.class), R.id.item_man_more_tv);
        GoodsListActivity list = AppRun.next(main, GoodsListActivity.class);
        View screen = list.getWindow().getDecorView();
        B.await(screen, "阿莫西林胶囊");
        // The promotion list sends activity 4 on goods/get.
        assertEquals("4", last(server).p("activity"));
        List<String> all = titles(list);
        assertTrue(all.toString(), all.containsAll(List.of("阿莫西林胶囊", "布洛芬缓释胶囊", "多潘立酮片")));
        // By price, low to high, then high to low.
        B.tap(screen, "价格");
        loaded();
        assertEquals("2", last(server).p("order"));
        List<String> up = titles(list);
        B.tap(screen, "价格");
        loaded();
        assertEquals("3", last(server).p("order"));
        // Collections.reverse changes a list in place, so it is given a copy.
        List<String> down = new ArrayList<>(titles(list));
        Collections.reverse(down);
        assertEquals(up, down);
        // The filter panel: in stock only.
        B.tap(screen, "筛选");
        // The filter panel is the newest dialog, and choosing 仅看有货 then 确定 reloads with has_goods
        // 1.
        View panel = AppRun.latestDialog().getWindow().getDecorView();
        B.tap(panel, "仅看有货");
        B.tap(panel, "确定");
        loaded();
        assertEquals("1", last(server).p("has_goods"));
        // A word in the search box.
        ((TextView) list.findViewById(R.id.title_search_et)).setText("阿莫西林");
        B.tap(screen, R.id.search_btn);
        loaded();
        assertEquals("阿莫西林", last(server).p("search"));
        // Only 阿莫西林胶囊 matches the word, so the result is exactly that one title.
        assertEquals(List.of("阿莫西林胶囊"), titles(list));
        // The title's right picture switches the list to a grid.
        B.tap(screen, R.id.base_title_right_img);
        // After the tap the same RecyclerView uses a GridLayoutManager.
        assertTrue(((RecyclerView) list.findViewById(R.id.recyclerView)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void aCouponsGoods() {
        AppServer server = AppRun.server();
        AppRun.signIn("13800000000");
        // As the coupon centre opens it for a claimed coupon (满100减10, all goods).
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, new Intent()
                .putExtra("shop_id", "").putExtra("category_id", "").putExtra("coupon_man", "100").putExtra("coupon_id", "1"))
                .setup().get();
        B.await(list.getWindow().getDecorView(), "阿莫西林胶囊");
        assertEquals("1", last(server).p("coupon_id"));
        // coupon_man 100 shows up as the 满100元可用 label.
        assertEquals("满100元可用", ((TextView) list.findViewById(R.id.activity_tv)).getText().toString());
        // Ten goods are in the adapter for this coupon.
        assertEquals(10, titles(list).size());
    }
}
