/*
 * Exercises the home search box through SearchActivity under Robolectric, checking both what the
 * screens show and which requests the AppServer logged with which parameters.
 * goodsByHotWordOrTypedWord walks through hot words, typed words, an empty result and the search
 * history kept in MyApplication.basePreferences. sellersAndASellersPage switches the search type
 * to sellers through a popup and follows one seller into ShopActivity. The last helper reads the
 * newest logged request for a path.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.NewWebActivity;
import com.lc.yaosubao.module_home.ui.HomeFragment;
import com.lc.yaosubao.module_mall.ui.SearchActivity;
import com.lc.yaosubao.module_mall.ui.ShopActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.AppServer;

/** Searching goods or sellers from the home search box, and a seller's page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void close() {
        B.close();
    }

    /**
     * Every test enters search the same way: it signs in, taps search_tv on the home tab, and
     * takes the SearchActivity that tap started.
     */
    private static SearchActivity search(AppServer server) {
        MainActivity main = B.main(server, "13800000000");
        B.tap(B.tab(main, HomeFragment.class), R.id.search_tv);
        return AppRun.next(main, SearchActivity.class);
    }

    @Test
    public void goodsByHotWordOrTypedWord() {
        AppServer server = AppRun.server();
        SearchActivity search = search(server);
        View screen = search.getWindow().getDecorView();
        B.await(screen, "布洛芬");
        // Hot words load as the screen opens, and that first hot_search/get call carries category
        // 1. The sellers test later sees category 2 for the other type.
        assertEquals("1", server.requests("hot_search/get").get(0).p("category"));
        // A hot word searches at once and goes into the history.
        B.tap(screen, "布洛芬");
        B.await(screen, "布洛芬缓释胶囊");
        assertEquals("布洛芬", last(server, "goods/gets").p("search"));
        assertEquals("布洛芬", MyApplication.basePreferences.getHistory().get(0));
        // A typed word with the search button; nothing found shows the empty note.
        ((TextView) search.findViewById(R.id.search_edit)).setText("他汀");
        B.tap(screen, R.id.search_btn);
        B.await(screen, "阿托伐他汀钙片");
        List<String> texts = AppRun.texts(B.laidOut(screen));
        // The earlier hot-word result must be gone from the screen once the typed search answers.
        assertFalse(texts.contains("布洛芬缓释胶囊"));
        ((TextView) search.findViewById(R.id.search_edit)).setText("不存在的药");
        B.tap(screen, R.id.search_btn);
        B.await(screen, "没有搜索到心仪的商品");
        // Back shows the history again, newest first.
        search.onBackPressed();
        B.await(screen, "不存在的药");
        // History is newest first: the searches ran in the order 布洛芬, 他汀, 不存在的药, so the saved list
        // reads in the reverse order.
        assertEquals(List.of("不存在的药", "他汀", "布洛芬"), MyApplication.basePreferences.getHistory());
        // Tapping a history entry runs that search again.
        B.tap(screen, "他汀");
        B.await(screen, "阿托伐他汀钙片");
    }

    @Test
    public void sellersAndASellersPage() {
        AppServer server = AppRun.server();
        SearchActivity search = search(server);
        View screen = search.getWindow().getDecorView();
        B.await(screen, "布洛芬");
        B.tap(screen, R.id.searchTypeView);
        // The search type is chosen in a popup. Its content view comes from Robolectric's latest
        // popup window, and the 事业部 entry is tapped there.
        B.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "事业部");
        B.await(screen, "江南");
        // last() is needed here because the category 1 request was logged first, when the screen
        // opened.
        assertEquals("2", last(server, "hot_search/get").p("category"));
        B.tap(screen, "江南");
        B.await(screen, "江南医药批发有限公司");
        assertEquals("江南", last(server, "hot_search/shopList").p("title"));
        B.tap(screen, R.id.into_shop);
        ShopActivity shop = AppRun.next(search, ShopActivity.class);
        View page = shop.getWindow().getDecorView();
        B.await(page, "头孢克肟分散片");
        // The shop page is requested with id 2, the seller picked from the result list.
        assertEquals("2", last(server, "shop/index_page").p("id"));
        // Only this seller's goods.
        assertFalse(AppRun.texts(B.laidOut(page)).contains("阿莫西林胶囊"));
        B.tap(page, "头孢克肟分散片");
        assertEquals("2", B.started(shop).getStringExtra("goods_id"));
        B.tap(page, "资质展示");
        assertEquals("https://mall.example/interfaces/Sundry/shiye_instr?id=2", B.started(shop).getStringExtra("url"));
        B.tap(page, "联系客服");
        // Customer service first calls auth/customer, and the web screen is expected only after
        // that request is logged.
        AppRun.waitUntil("the service page", () -> !server.requests("auth/customer").isEmpty());
        B.opens(shop, NewWebActivity.class);
    }

    /**
     * Returns the newest request for a path; given logged requests A then B, it returns B. The
     * assertion names the path when nothing was logged, instead of failing on index -1.
     */
    private static standin.Req last(AppServer server, String path) {
        List<standin.Req> all = server.requests(path);
        assertTrue(path + " asked", !all.isEmpty());
        return all.get(all.size() - 1);
    }
}
