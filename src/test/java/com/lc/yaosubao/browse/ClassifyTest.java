/*
 * Drives the classify tab of the main screen against an AppServer, from its brand and category
 * grids into the list screen, then to the sub-categories, a section's full goods list and a goods
 * detail. Each test builds a fresh server and gets the tab through classifyTab. It enters a list
 * through open, which clicks the first tile of a chosen grid. The server's recorded requests are
 * then checked for the ids and flags the app sent, so the expected values follow the server's
 * seeded categories, brands and goods.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.dialog.LoadingDialog;
import com.lc.yaosubao.activity.mall_goods.DrugClassifyListActivity;
import com.lc.yaosubao.activity.mall_goods.DrugClassifyMoreGoodsListActivity;
import com.lc.yaosubao.module_home.ui.ClassifyFragment;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_mall.ui.SearchActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AppServer;
import standin.Json;

/** Browsing by category or brand: the classify tab, its second and third levels, a category's goods. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @After
    public void close() {
        B.close();
    }

    /**
     * Clicks the bottom-bar classify entry and hands back the ClassifyFragment's view only once
     * the shelf-count text 已上架37种产品 is on screen, so callers can read its grids and counters
     * straight away.
     */
    private static View classifyTab(AppServer server) {
        MainActivity main = B.main(server, "13800000000");
        main.findViewById(R.id.classify_layout).performClick();
        View tab = B.tab(main, ClassifyFragment.class);
        B.await(tab, "已上架37种产品");
        return tab;
    }

    /**
     * Here list is a view id, not a list. findViewHolderForAdapterPosition returns null for a
     * position that has no bound view, so position must be on screen after layout, or reading
     * itemView throws a NullPointerException.
     */
    private static View tile(View tab, int list, int position) {
        RecyclerView grid = B.laidOut(tab).findViewById(list);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the first tile of a grid on the classify tab and waits for its first goods. */
    private static DrugClassifyListActivity open(View tab, int grid) {
        // The started activity is taken from the tab's context, which must be the MainActivity for
        // the cast to hold; both grids used in these tests lead to a list whose first goods
        // include custom阿莫西林胶囊.
        tile(tab, grid, 0).performClick();
        DrugClassifyListActivity list = AppRun.next((MainActivity) tab.getContext(), DrugClassifyListActivity.class);
        B.await(list.getWindow().getDecorView(), "custom阿莫西林胶囊");
        return list;
    }

    @Test
    public void categoryDownToItsGoods() {
        AppServer server = AppRun.server();
        View tab = classifyTab(server);
        // The header counts six participating brands in the seeded data.
        assertEquals("参与品牌6个", ((TextView) tab.findViewById(R.id.brand_number_tv)).getText().toString());
        // The first category: 抗感染药 (id 1), its sub-categories on the left, the first one's below.
        DrugClassifyListActivity list = open(tab, R.id.classify_recyclerView2);
        View screen = list.getWindow().getDecorView();
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("青霉素类", "头孢菌素类", "大环内酯类", "阿莫西林类", "氨苄西林类")));
        // The list screen asks goods_category/after_index for the children of the tapped category,
        // so parent_id must be the first category's id, 1.
        assertEquals("1", server.requests("goods_category/after_index").get(0).p("parent_id"));
        // Another sub-category on the left fills the right side with its own.
        B.tap(screen, "头孢菌素类");
        B.await(screen, "custom头孢呋辛酯片");
        // "More" of a section lists all its goods, with a search.
        B.tap(screen, "更多 ›");
        DrugClassifyMoreGoodsListActivity more = AppRun.next(list, DrugClassifyMoreGoodsListActivity.class);
        View moreScreen = more.getWindow().getDecorView();
        B.await(moreScreen, "custom头孢克肟分散片");
        // The full list comes from goods_category/goods, keyed by the section's own category id,
        // which is 1201 in the seeded data.
        assertEquals("1201", server.requests("goods_category/goods").get(0).p("goods_category_id"));
        B.tap(moreScreen, "custom头孢克肟分散片");
        B.opens(more, GoodsDetailActivity.class);
    }

    @Test
    public void brandShowsItsCategoriesAndGoods() {
        AppServer server = AppRun.server();
        View tab = classifyTab(server);
        DrugClassifyListActivity list = open(tab, R.id.classify_recyclerView);
        View screen = list.getWindow().getDecorView();
        // Brand 1 (青禾制药): the top categories holding its goods, then its goods in the first one.
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("抗感染药", "消化系统", "青霉素类", "大环内酯类", "custom阿莫西林胶囊")));
        // From the brand grid the category lookup carries sx 2 and the paged goods request carries
        // sx 2_1.
        assertEquals("2", server.requests("goods_category/after_index").get(0).p("sx"));
        assertEquals("2_1", server.requests("goods_category/after_index_page").get(0).p("sx"));
        // The search box opens the search screen.
        B.tap(screen, R.id.search_tv);
        B.opens(list, SearchActivity.class);
    }

    @Test
    public void aBrandsSecondCategoryFillsItsOwnSection() {
        AppServer server = AppRun.server();
        View tab = classifyTab(server);
        DrugClassifyListActivity list = open(tab, R.id.classify_recyclerView);
        View screen = list.getWindow().getDecorView();
        // The strip is swiped to its second item, which is tapped.
        ((RecyclerView) screen.findViewById(R.id.top_recyclerView)).scrollToPosition(1);
        tile(screen, R.id.top_recyclerView, 1).performClick();
        // The tap loads the section's goods in the background, so the test polls until the second
        // section is filled instead of asserting at once.
        AppRun.waitUntil("the second section's goods", () -> !list.getRightList().get(1).getList().isEmpty());
        assertEquals("大环内酯类", list.getRightList().get(1).getTop().getTitle());
        // The first section still holds its goods, so filling section 1 does not clear section 0.
        assertEquals("阿莫西林胶囊", list.getRightList().get(0).getList().get(0).getTitle());
    }

    @Test
    public void aSubCategoryWithNothingUnderItEmptiesTheRightSide() {
        AppServer server = AppRun.server();
        // A child of category 1 with nothing under it is added before the app starts, so it is
        // listed among the sub-categories on the left.
        server.state().insert("categories", Json.obj("parent_id", 1, "title", "抗真菌药", "image", "cat_macrolide"));
        View tab = classifyTab(server);
        DrugClassifyListActivity list = open(tab, R.id.classify_recyclerView2);
        View screen = list.getWindow().getDecorView();
        B.tap(screen, "抗真菌药");
        // An empty adapter alone could also be seen while the request is still out, so the wait
        // also requires that no shown LoadingDialog is still open.
        AppRun.waitUntil("the empty right side", () -> list.getRightAdapter().getData().isEmpty()
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }
}
