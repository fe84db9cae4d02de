/*
 * Tests the TCM goods list reached from the two home icons, pieces and granules, and the ways
 * goods reach the cart: the buy dialog, and a row's own stepper and status button. It also covers
 * the refusals for too small a quantity and for sold-out goods. openFromHome is the shared entry
 * and is also used by the formula tests; text reads a TextView by id. Each test checks the screen
 * against the test server's seed, then the requests it received and the cart rows it stored for
 * user 1.
 */
package com.lc.yaosubao.tcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.goods.Ui;
import com.lc.yaosubao.module_mall.ui.TCMListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** TCM pieces and granules: the lists the home icons open, the goods dialog, adding to the cart. */
@RunWith(RobolectricTestRunner.class)
public class TcmListTest {

    /** Signs in as the approved store and taps the home icon ("中药饮片" or "配方颗粒"). */
    static TCMListActivity openFromHome(String phone, String icon) {
        AppRun.signIn(phone);
        // setup() takes the activity through create, start and resume, so the home tab is live
        // before its icons are looked for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.waitUntil("the home icons", () -> Ui.text(Ui.screen(main), icon) != null);
        Ui.tap(main.getWindow().getDecorView(), icon);
        TCMListActivity t = AppRun.next(main, TCMListActivity.class);
        RecyclerView list = t.findViewById(R.id.recyclerView);
        // Both a filled list and a visible bottom bar are needed, because callers read totals from
        // that bar and click rows at once.
        AppRun.waitUntil("the TCM goods", () -> list.getAdapter().getItemCount() > 0
                && t.findViewById(R.id.bottomViews).getVisibility() == View.VISIBLE);
        Ui.screen(t);
        return t;
    }

    static String text(View root, int id) {
        // Fails the test with an exception if the id is not in the tree or the view is not a
        // TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void piecesAddedToTheCartFromTheGoodsDialog() {
        AppServer server = AppRun.server();
        TCMListActivity t = openFromHome("13800000000", "中药饮片");
        // Pieces load with type 1; searchGranulesByName checks type 2 for the other icon.
        assertEquals("1", server.requests("traditional_grain/get").get(0).p("type"));
        List<String> texts = AppRun.texts(t.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("黄芪饮片") && texts.contains("枸杞子"));
        // A granule goods must not appear in the pieces list.
        assertFalse(texts.toString(), texts.contains("党参配方颗粒"));
        assertEquals("0", text(t.getWindow().getDecorView(), R.id.total_tv02));

        RecyclerView list = t.findViewById(R.id.recyclerView);
        // Tapping the row body, not its buttons, opens the goods dialog.
        Ui.row(list, 0).findViewById(R.id.item_buy_layout).performClick();
        Dialog dialog = AppRun.latestDialog();
        View d = Ui.screen(dialog);
        assertEquals("黄芪饮片", text(d, R.id.tcm_goods_title_tv));
        d.findViewById(R.id.calculate_add).performClick();
        d.findViewById(R.id.calculate_add).performClick();
        // The dialog's count starts at 1, so two taps make 3.
        assertEquals("3", text(d, R.id.calculate_number_tv));
        d.findViewById(R.id.tcm_add_cart_tv).performClick();
        AppRun.waitUntil("the cart line", () -> !server.state().find("cart", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals("601") && Json.i(c, "number") == 3).isEmpty());
        // zy_type 1 matches the pieces list the goods was added from.
        assertEquals("1", server.requests("indent_cart/add").get(0).p("zy_type"));
        // The bottom bar follows the cart: one line, 3 × 38.00.
        AppRun.waitUntil("the totals", () -> text(t.getWindow().getDecorView(), R.id.total_tv02).equals("1"));
        assertEquals("114.00", text(t.getWindow().getDecorView(), R.id.total_tv04));
    }

    @Test
    public void quantityChecksAndSoldOutGoods() {
        AppServer server = AppRun.server();
        TCMListActivity t = openFromHome("13800000000", "中药饮片");
        RecyclerView list = t.findViewById(R.id.recyclerView);
        // The stepper is at the minimum of 1, so minus is refused with a toast and the shown count
        // stays 1.
        Ui.row(list, 0).findViewById(R.id.item_buy_number_minus_btn).performClick();
        assertEquals("商品起购数量为1件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(Ui.row(list, 0), R.id.item_show_new_num_et));

        int soldOut = 3;
        assertEquals("菊花", text(Ui.row(list, soldOut), R.id.item_buy_title_tv));
        // Row 3 is the seeded sold-out goods; its status button and its row body each refuse with
        // a different toast.
        Ui.row(list, soldOut).findViewById(R.id.item_buy_status_btn).performClick();
        assertEquals("商品已售罄", ShadowToast.getTextOfLatestToast());
        Ui.row(list, soldOut).findViewById(R.id.item_buy_layout).performClick();
        assertEquals("亲，商品已经被抢光，下次早点来哦~", ShadowToast.getTextOfLatestToast());
        // An always-true wait lets any queued request run, so the zero below would catch a wrongly
        // sent add.
        AppRun.waitUntil("idle", () -> true);
        assertEquals(0, server.requests("indent_cart/add").size());

        // The row's own stepper and button add what it shows.
        Ui.row(list, 1).findViewById(R.id.item_buy_number_add_btn).performClick();
        assertEquals("2", text(Ui.row(list, 1), R.id.item_show_new_num_et));
        // The status button adds the count the row shows: 2 after one plus from 1, for goods 602.
        Ui.row(list, 1).findViewById(R.id.item_buy_status_btn).performClick();
        AppRun.waitUntil("the cart line", () -> !server.state().find("cart", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals("602") && Json.i(c, "number") == 2).isEmpty());
    }

    @Test
    public void searchGranulesByName() {
        AppServer server = AppRun.server();
        TCMListActivity t = openFromHome("13800000000", "配方颗粒");
        assertEquals("2", server.requests("traditional_grain/get").get(0).p("type"));
        ((EditText) t.findViewById(R.id.title_search_et)).setText("当归");
        t.findViewById(R.id.search_btn).performClick();
        RecyclerView list = t.findViewById(R.id.recyclerView);
        // The search reloads this same list in place, and only one granule matches.
        AppRun.waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("当归配方颗粒", text(Ui.row(list, 0), R.id.item_buy_title_tv));
        List<standin.Req> asked = server.requests("traditional_grain/get");
        // The key is checked on the latest request, because the first one was the unfiltered load.
        assertEquals("当归", asked.get(asked.size() - 1).p("key"));
    }
}
