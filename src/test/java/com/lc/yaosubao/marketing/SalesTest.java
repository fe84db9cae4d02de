/*
 * Drives the app's sale screens under Robolectric for the user 13800000000 and checks each screen
 * against the server returned by AppRun.server(). Each test first sets the server field, either
 * directly or through homeShows, and the last helper and every server assertion read it
 * afterwards. Most paths tap a view on the main screen, take the next started activity with
 * AppRun.next, assert on its rows and narrow them with a search. The limited-time test instead
 * starts from WelcomeActivity and a push payload, and the lottery test opens its screen from My.
 */
package com.lc.yaosubao.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.WelcomeActivity;
import com.lc.yaosubao.activity.mall_goods.ExplosiveProductRushBarActivity;
import com.lc.yaosubao.activity.wallet.WiningRecordActivity;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_mall.ui.LimitBuyingMoreActivity;
import com.lc.yaosubao.module_mall.ui.PinGroupActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushStandIn;
import standin.AppServer;
import standin.Json;

/** Sales: limited-time (from a push), group-buy and rush bar (Home), flash sale (Home), lottery wins (My). */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    /**
     * Set through AppRun.server() by each test or by homeShows; last() and the server assertions
     * dereference it, so they must run after that call.
     */
    private AppServer server;

    /**
     * Sets the server, opens the main screen and polls until the view with the given id both
     * exists and is shown; the null check comes first so isShown never runs on a missing view.
     */
    private MainActivity homeShows(int viewId) {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        AppRun.waitUntil("the home block", () -> main.findViewById(viewId) != null && main.findViewById(viewId).isShown());
        return main;
    }

    /**
     * Types the words into the title search field and taps the search button; it returns the words
     * unchanged.
     */
    private static String search(android.app.Activity a, String words) {
        Mk.type(a, R.id.title_search_et, words);
        a.findViewById(R.id.search_btn).performClick();
        return words;
    }

    @Test
    public void limitedTimeSaleFromAPush() {
        server = AppRun.server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Polls AppRun.latestDialog() with the null check first, so the wait holds until the
        // agreement dialog is both created and showing, and only then are its two views tapped.
        AppRun.waitUntil("the agreement", () -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing());
        Dialog agreement = AppRun.latestDialog();
        agreement.findViewById(R.id.agreement_view).performClick();
        agreement.findViewById(R.id.agreement_agreement).performClick();
        // The welcome hands on a second later; its start must not land among the sale list's.
        AppRun.waitUntil("the welcome to end", () -> shadowOf(welcome).getNextStartedActivity() != null);
        MainActivity main = Mk.main("13800000000");
        Application app = RuntimeEnvironment.getApplication();
        // The payload carries type 2 and an empty id; the call must return true before any screen
        // is looked for.
        assertTrue(JPushStandIn.openNotification(app, "{\"type\":2,\"id\":\"\"}"));
        // The receiver brings up the main screen, which opens the sale list.
        Intent[] started = new Intent[1];
        // A one-slot array lets the polling lambda keep the intent it took, because a lambda can
        // only capture effectively final locals; each poll takes one queued start and drops any
        // that is not LimitBuyingMoreActivity.
        AppRun.waitUntil("the sale list", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(LimitBuyingMoreActivity.class.getName()));
        // Built from the captured intent, so the sale list gets the same extras the main screen
        // passed.
        LimitBuyingMoreActivity l = Robolectric.buildActivity(LimitBuyingMoreActivity.class, started[0]).setup().get();
        // Empties the queue of started intents, so that the later checks on the sale list's starts
        // are not fooled by leftovers.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // (the screens started before this one)
        }
        // The rows must pair 布洛芬缓释胶囊 with 去抢购 and 复方氨酚烷胺片 with 已抢光; the rows text is passed as the
        // failure message.
        String rows = Mk.rows(l, R.id.base_recyclerView, 2);
        assertTrue(rows, rows.contains("布洛芬缓释胶囊") && rows.contains("去抢购"));
        assertTrue(rows, rows.contains("复方氨酚烷胺片") && rows.contains("已抢光"));

        // Tapping the 已抢光 row only shows the toast and starts nothing, while tapping the open row
        // starts GoodsDetailActivity.
        Mk.row(l, R.id.base_recyclerView, "复方氨酚烷胺片").performClick();
        assertEquals("亲，商品已经被抢光，下次早点来哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(Mk.startedNothing(l));
        Mk.row(l, R.id.base_recyclerView, "布洛芬缓释胶囊").performClick();
        Intent detail = shadowOf(l).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The search text must arrive as the search parameter of the latest goods/quotaTime
        // request; the list is then polled until 布洛芬 is gone, leaving the row that matches 氨酚.
        search(l, "氨酚");
        AppRun.waitUntil("the search", () -> "氨酚".equals(last("goods/quotaTime").p("search")));
        AppRun.waitUntil("one row", () -> !Mk.rows(l, R.id.base_recyclerView, 1).contains("布洛芬"));
    }

    /**
     * Returns the most recent request recorded on the path; get(size - 1) needs at least one
     * recorded request and fails on an empty list.
     */
    private standin.Req last(String path) {
        java.util.List<standin.Req> r = server.requests(path);
        return r.get(r.size() - 1);
    }

    @Test
    public void groupBuyListFromHome() {
        MainActivity main = homeShows(R.id.item_pin_more_tv);
        main.findViewById(R.id.item_pin_more_tv).performClick();
        PinGroupActivity p = AppRun.next(main, PinGroupActivity.class);
        String rows = Mk.rows(p, R.id.base_recyclerView, 2);
        assertTrue(rows, rows.contains("阿莫西林胶囊") && rows.contains("10.80"));
        assertTrue(rows, rows.contains("苯磺酸氨氯地平片"));
        // Searching 氨氯地平 is done once 阿莫西林 no longer shows; the remaining row's detail screen must
        // carry goods_id 7.
        search(p, "氨氯地平");
        AppRun.waitUntil("the search", () -> !Mk.rows(p, R.id.base_recyclerView, 1).contains("阿莫西林"));
        Mk.row(p, R.id.base_recyclerView, "苯磺酸氨氯地平片").performClick();
        GoodsDetailActivity d = AppRun.next(p, GoodsDetailActivity.class);
        assertEquals("7", d.getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void rushBarAddsWithinTheAllowance() {
        MainActivity main = homeShows(R.id.item_explosive_product_rush_bar_tv);
        main.findViewById(R.id.item_explosive_product_rush_bar_tv).performClick();
        ExplosiveProductRushBarActivity b = AppRun.next(main, ExplosiveProductRushBarActivity.class);
        // The figures fill in after the screen opens, so the wait is on total_tv04; they add up,
        // as 29.50 in total_tv02 plus 470.50 in total_tv04 makes the 500 shown in count_tv02.
        AppRun.waitUntil("the allowance", () -> Mk.text(b, R.id.total_tv04).equals("470.50"));
        assertEquals("500", Mk.text(b, R.id.count_tv02));
        assertEquals("29.50", Mk.text(b, R.id.total_tv02));
        assertEquals("3", Mk.text(b, R.id.count_tv01));
        String rows = Mk.rows(b, R.id.recyclerView, 3);
        assertTrue(rows, rows.contains("奥美拉唑肠溶胶囊") && rows.contains("可购买数量20盒"));

        View ome = Mk.row(b, R.id.recyclerView, "奥美拉唑肠溶胶囊");
        // One tap on add must show 2 in the row's count; the row is looked up again rather than
        // reused before the count is read.
        ome.findViewById(R.id.item_num_layout_add).performClick();
        assertEquals("2", ((TextView) Mk.row(b, R.id.recyclerView, "奥美拉唑肠溶胶囊").findViewById(R.id.item_buy_count_text)).getText().toString());
        // The buy button sends the count: total_tv02 rises by 32.00 to 61.50 while total_tv04
        // falls by the same amount to 438.50, still 500 together. The cart must then hold exactly
        // one row for user 1, goods 6, number 2.
        Mk.row(b, R.id.recyclerView, "奥美拉唑肠溶胶囊").findViewById(R.id.item_buy_status_btn).performClick();
        AppRun.waitUntil("the new totals", () -> Mk.text(b, R.id.total_tv02).equals("61.50"));
        assertEquals("438.50", Mk.text(b, R.id.total_tv04));
        assertEquals(1, server.state().find("cart", c -> Json.s(c, "user_id").equals("1") && Json.s(c, "goods_id").equals("6")
                && Json.i(c, "number") == 2).size());

        // The pocket: the rush goods in the cart.
        b.findViewById(R.id.bottom_btn02).performClick();
        // The pocket button must send exactly one indent_cart/burst request, and the pocket
        // dialog's list must contain the added row; the dialog is dismissed before the number
        // editor is opened.
        AppRun.waitUntil("the pocket", () -> server.requests("indent_cart/burst").size() == 1);
        Dialog pocket = Mk.dialogOf(b, R.id.recyclerView);
        Mk.row((RecyclerView) pocket.findViewById(R.id.recyclerView), "奥美拉唑肠溶胶囊");
        pocket.dismiss();

        // Each store may buy 20 boxes: the typed 20 stands, one more is refused on the screen.
        Mk.row(b, R.id.recyclerView, "奥美拉唑肠溶胶囊").findViewById(R.id.item_num_edit).performClick();
        // The typed 20 is confirmed. One more add is then refused with the 商品限购20件 toast and the
        // count stays 20, matching the 可购买数量20盒 shown in the row.
        Dialog edit = Mk.dialogOf(b, R.id.dialog_number_et);
        ((EditText) edit.findViewById(R.id.dialog_number_et)).setText("20");
        edit.findViewById(R.id.dialog_editcar_confirm_tv).performClick();
        Mk.row(b, R.id.recyclerView, "奥美拉唑肠溶胶囊").findViewById(R.id.item_num_layout_add).performClick();
        assertEquals("商品限购20件", ShadowToast.getTextOfLatestToast());
        assertEquals("20", ((TextView) Mk.row(b, R.id.recyclerView, "奥美拉唑肠溶胶囊").findViewById(R.id.item_buy_count_text)).getText().toString());
    }

    @Test
    public void flashSaleOnHome() {
        // homeShows sets the server field, which the kill_goods check below reads.
        MainActivity main = homeShows(R.id.header_kill_layout);
        RecyclerView goods = main.findViewById(R.id.header_kill_goods_recyclerView);
        // A RecyclerView creates child views only in a layout pass, so layOut is called again on
        // each poll until the goods have arrived and a first child exists.
        Mk.layOut(goods);
        AppRun.waitUntil("the flash-sale goods", () -> {
            Mk.layOut(goods);
            return goods.getChildCount() > 0;
        });
        goods.getChildAt(0).performClick();
        GoodsDetailActivity d = AppRun.next(main, GoodsDetailActivity.class);
        // The goods_id that the first tile passes on must match exactly one kill_goods record on
        // the server.
        String id = d.getIntent().getStringExtra("goods_id");
        assertTrue(id, server.state().where("kill_goods", "goods_id", id).size() == 1);
    }

    @Test
    public void lotteryWinsByDayAndWords() throws Exception {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        WiningRecordActivity w = Mk.fromMy(main, R.id.ll_zhongjiangjilu, WiningRecordActivity.class);
        String rows = Mk.rows(w, R.id.rv_content, 2);
        // The list must start with the 康源药学课堂 first prize and must also include the third-prize
        // coupon.
        assertTrue(rows, rows.startsWith("康源药学课堂 一等奖 电子血压计一台"));
        assertTrue(rows, rows.contains("三等奖 满100减10优惠券"));

        EditText words = w.findViewById(R.id.ed_search);
        words.setText("优惠券");
        // Sending the IME search action runs the word search, and the wait ends once the
        // blood-pressure prize row drops out.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitUntil("the search", () -> !Mk.rows(w, R.id.rv_content, 1).contains("电子血压计"));
        words.setText("");

        // Another day from the date wheels: 2026-11-20.
        w.findViewById(R.id.tv_time).performClick();
        // Takes the dialog opened by the time label and its NumberPicker wheels. Setting wheel 1
        // to 10 and wheel 2 to 19 must give 2026-11-20 on the label, so each of those wheels holds
        // a value one below the month or day it shows.
        Dialog picker = AppRun.latestDialog();
        java.util.List<NumberPicker> wheels = Mk.all(picker.getWindow().getDecorView(), NumberPicker.class);
        spin(wheels.get(1), 10);
        spin(wheels.get(2), 19);
        picker.findViewById(R.id.dialog_datetime_complete_tv).performClick();
        AppRun.waitUntil("the day", () -> Mk.text(w, R.id.tv_time).equals("2026-11-20"));
        AppRun.waitUntil("that day's win", () -> Mk.rows(w, R.id.rv_content, 1).contains("二等奖 医用口罩一盒"));
    }

    /** Turns a wheel to the item as a swipe does (the wheel reports the change). */
    private static void spin(NumberPicker wheel, int item) throws Exception {
        // NumberPicker.setValue does not call the value-change listener. The old value is
        // therefore kept, and the listener is read from the platform's private
        // mOnValueChangeListener field and called by hand with the old and new values, as a swipe
        // would do.
        int old = wheel.getValue();
        wheel.setValue(item);
        Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) f.get(wheel)).onValueChange(wheel, old, item);
    }
}
