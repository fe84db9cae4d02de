/*
 * Checks the favourites and browsing-history screens, both reached as MyCollectActivity from two
 * rows of the My tab. Each test opens the list through open and checks what user 1 sees. It taps
 * entries to see which detail screen starts with which id. It then uses edit mode to delete
 * entries and confirms the deletion on screen and in the server's stored rows.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_home.ui.MyFragment;
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_mall.ui.MyCollectActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Favourites and footprints, from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @After
    public void close() {
        B.close();
    }

    /**
     * row is the view id of the My tab entry; the same activity serves both entries, and this
     * choice decides whether favourites or footprints are shown.
     */
    private static MyCollectActivity open(AppServer server, int row) {
        MainActivity main = B.main(server, "13800000000");
        main.findViewById(R.id.my_layout).performClick();
        B.tap(B.tab(main, MyFragment.class), row);
        return AppRun.next(main, MyCollectActivity.class);
    }

    @Test
    public void favouritesOpenAndGo() {
        AppServer server = AppRun.server();
        MyCollectActivity list = open(server, R.id.collect_layout);
        View screen = list.getWindow().getDecorView();
        B.await(screen, "抗感染基础用药套餐");
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("我的收藏", "氨苄西林胶囊", "布洛芬缓释胶囊")));
        // In the favourites the combo is listed above the single goods.
        assertTrue(texts.indexOf("抗感染基础用药套餐") < texts.indexOf("氨苄西林胶囊"));
        B.tap(screen, "氨苄西林胶囊");
        Intent goods = B.opens(list, GoodsDetailActivity.class);
        assertEquals("302", goods.getStringExtra("goods_id"));
        B.tap(screen, "抗感染基础用药套餐");
        Intent combo = B.opens(list, DiscountPackageDetailsActivity.class);
        // Goods and combos both pass their id as goods_id, but each opens its own detail screen.
        assertEquals("901", combo.getStringExtra("goods_id"));
        // Edit: deleting with nothing chosen is refused; a chosen goods and combo go.
        B.tap(screen, "编辑");
        B.tap(screen, "删除");
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        // With nothing selected, the delete tap only shows a toast and sends no Collect/cancel
        // request.
        assertTrue(server.requests("Collect/cancel").isEmpty());
        // In edit mode a tap on an entry selects it instead of opening it.
        B.tap(screen, "氨苄西林胶囊");
        B.tap(screen, "抗感染基础用药套餐");
        B.tap(screen, "删除");
        B.gone(screen, "氨苄西林胶囊");
        assertTrue(AppRun.texts(B.laidOut(screen)).contains("布洛芬缓释胶囊"));
        // After the goods and the combo are deleted, one of user 1's collects rows is left on the
        // server.
        assertEquals(1, server.state().where("collects", "user_id", "1").size());
    }

    @Test
    public void footprintsDeleted() {
        AppServer server = AppRun.server();
        MyCollectActivity list = open(server, R.id.record_layout);
        View screen = list.getWindow().getDecorView();
        B.await(screen, "冬季感冒常备组合");
        List<String> texts = AppRun.texts(B.laidOut(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("浏览记录", "阿奇霉素分散片", "头孢克肟分散片", "阿莫西林胶囊")));
        B.tap(screen, "编辑");
        B.tap(screen, "阿奇霉素分散片");
        B.tap(screen, "删除");
        B.gone(screen, "阿奇霉素分散片");
        // The delete sends the footprint's browse_id, 303 here, and leaves three browse rows for
        // user 1.
        assertEquals("303", server.requests("browse/del").get(0).p("browse_id"));
        assertEquals(3, server.state().where("browses", "user_id", "1").size());
    }
}
