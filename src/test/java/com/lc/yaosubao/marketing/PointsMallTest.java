/*
 * Covers the points mall from the home screen: the goods and the rule, the points history,
 * redeeming with points alone or with points plus cash (WeChat or the balance with a pay
 * password), the settle page's checks, the address book, and the redemption orders. openMall sets
 * the server field and opens the shop. detail opens a goods screen, and settle goes one step
 * further, through that screen to the settle page, which finishes the detail screen. Checks read
 * the screens through Mk and the AppServer's tables, where a user's points are the sum of
 * integral_logs gains less spends. A test that calls openMall again replaces the field with that
 * call's server.
 */
package com.lc.yaosubao.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.address.IntegralAddAddressActivity;
import com.lc.yaosubao.activity.address.IntegralAddressListActivity;
import com.lc.yaosubao.activity.address.IntegralUpdateAddressActivity;
import com.lc.yaosubao.activity.logistics.CheckLogisticsActivity;
import com.lc.yaosubao.activity.mall_exchange.ExchangeDetailActivity;
import com.lc.yaosubao.activity.mall_exchange.ExchangeOrderDetailActivity;
import com.lc.yaosubao.activity.mall_exchange.ExchangeRecordActivity;
import com.lc.yaosubao.activity.mall_exchange.IntegralDetailActivity;
import com.lc.yaosubao.activity.mall_exchange.IntegralSettleActivity;
import com.lc.yaosubao.activity.mall_exchange.IntegralShopActivity;
import com.lc.yaosubao.dialog.LoadingDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** Home → 积分商城: the goods, the rule, redeeming (points, balance, WeChat), addresses, orders, history. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {

    /**
     * Holds the server from the latest openMall; orders and every server check read it.
     */
    private AppServer server;

    /**
     * Returns once the 电子体温计 row shows, which means the shop's list has loaded.
     */
    private IntegralShopActivity openMall(String phone) {
        server = AppRun.server();
        MainActivity main = Mk.main(phone);
        Mk.tapText(main, "积分商城");
        IntegralShopActivity shop = AppRun.next(main, IntegralShopActivity.class);
        Mk.row(shop, R.id.integral_recyclerView, "电子体温计");
        return shop;
    }

    /**
     * The wait on the title means later reads of the detail's counts see the loaded goods and not
     * the layout's defaults.
     */
    private ExchangeDetailActivity detail(IntegralShopActivity shop, String title) {
        Mk.row(shop, R.id.integral_recyclerView, title).performClick();
        ExchangeDetailActivity d = AppRun.next(shop, ExchangeDetailActivity.class);
        AppRun.waitUntil("the goods", () -> Mk.text(d, R.id.goods_title).equals(title));
        return d;
    }

    /**
     * The detail screen must already be finishing once the settle page starts. The title wait then
     * lets the settle page load its order.
     */
    private IntegralSettleActivity settle(IntegralShopActivity shop, String title) {
        ExchangeDetailActivity d = detail(shop, title);
        d.findViewById(R.id.exchange_btn).performClick();
        IntegralSettleActivity s = AppRun.next(d, IntegralSettleActivity.class);
        assertTrue(d.isFinishing());
        AppRun.waitUntil("the order", () -> Mk.text(s, R.id.goods_title).equals(title));
        return s;
    }

    /**
     * Orders on the server with that title, in the order they were inserted, so the last one is
     * the newest.
     */
    private List<JsonObject> orders(String title) {
        return server.state().where("integral_orders", "title", title);
    }

    @Test
    public void goodsRuleAndPointsHistory() {
        IntegralShopActivity shop = openMall("13800000000");
        // A points-only row shows just its points, while a mixed row shows points plus the cash
        // price.
        String rows = Mk.rows(shop, R.id.integral_recyclerView, 6);
        assertTrue(rows, rows.contains("医用外科口罩（50只装） 300 积分\n"));
        assertTrue(rows, rows.contains("电子体温计 800 + ¥9.90 积分\n"));

        Mk.right(shop);
        WebView rule = Mk.dialogOf(shop, R.id.integral_webview).findViewById(R.id.integral_webview);
        // The rule dialog's WebView holds HTML given to loadDataWithBaseURL, which the shadow
        // records for reading.
        assertTrue(shadowOf(rule).getLastLoadDataWithBaseURL().data.contains("每日签到可获得5积分"));

        shop.findViewById(R.id.detail_list).performClick();
        IntegralDetailActivity h = AppRun.next(shop, IntegralDetailActivity.class);
        // The balance is 1205 and the total is 3105. The log lists the newest entry first: a
        // refund of 300 sits above the spend it returns.
        AppRun.waitUntil("the balance", () -> Mk.text(h, R.id.surplus_num).equals("1205"));
        assertEquals("3105", Mk.text(h, R.id.total_num));
        String log = Mk.rows(h, R.id.detail_list, 3);
        assertTrue(log, log.startsWith("取消兑换退还积分 2026-12-13 09:30:00 +300积分\n"
                + "兑换商品：医用外科口罩（50只装） 2026-12-13 09:10:00 -300积分\n"));
    }

    @Test
    public void redeemPointsOnlyGoodsAtItsLeastQuantity() {
        IntegralShopActivity shop = openMall("13800000000");
        ExchangeDetailActivity d = detail(shop, "医用酒精消毒棉片（100片）");
        // current_num shows the 1205 points held, and the goods cost 100 points each.
        assertEquals("1205", Mk.text(d, R.id.current_num));
        assertEquals("100积分", Mk.text(d, R.id.exchange_number));
        d.findViewById(R.id.exchange_btn).performClick();
        IntegralSettleActivity s = AppRun.next(d, IntegralSettleActivity.class);
        // The settle page opens at 2, the least quantity for this goods, so the total is 2 × 100 =
        // 200 points.
        AppRun.waitUntil("the order", () -> Mk.text(s, R.id.total_num).equals("200积分"));
        assertEquals("2", Mk.text(s, R.id.edit_num_text));
        // The account's default address fills the settle page without any tap.
        assertEquals("王建国", Mk.text(s, R.id.address_name));
        assertEquals("浙江省杭州市西湖区文三路100号康宁大药房", Mk.text(s, R.id.address_text));

        // Points-only goods need no pay dialog: submit places the order and the page finishes.
        s.findViewById(R.id.submit_btn).performClick();
        AppRun.waitUntil("the exchange", s::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject o = orders("医用酒精消毒棉片（100片）").get(0);
        // The order holds num 2, 200 points, status 1 and user 1. Points fall from 1205 to 1205 −
        // 200 = 1005, and the goods' stock falls by the 2 taken, to 98.
        assertEquals("2 200 1 1", Json.s(o, "num") + " " + Json.s(o, "integral") + " " + Json.s(o, "status") + " " + Json.s(o, "user_id"));
        assertEquals(1005, Mk.points(server, "1"));
        assertEquals(98, Json.i(server.state().byId("integral_goods", "6"), "inventory"));
    }

    @Test
    public void redeemWithCashFromTheBalanceOrWeChat() {
        IntegralShopActivity shop = openMall("13800000000");
        IntegralSettleActivity s = settle(shop, "电子体温计");
        // One unit costs 800 points plus ¥9.90, and total_price drops the trailing zero, showing
        // ¥9.9.
        assertEquals("800积分+¥9.90", Mk.text(s, R.id.goods_total_num));
        assertEquals("¥9.9", Mk.text(s, R.id.total_price));

        // A second one needs 1600 points: the server's check keeps one.
        s.findViewById(R.id.plus).performClick();
        AppRun.waitUntil("the refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The plus tap asks integral/check_num with num 2 before changing the count. The refusal
        // leaves the count at 1 and the total at 800.
        assertEquals("2", server.requests("integral/check_num").get(0).p("num"));
        assertEquals("1", Mk.text(s, R.id.edit_num_text));
        assertEquals("800积分", Mk.text(s, R.id.total_num));

        s.findViewById(R.id.submit_btn).performClick();
        // With cash owed, submit opens a pay dialog instead of placing the order, and WeChat is
        // the method it starts with.
        Dialog pay = Mk.dialogOf(s, R.id.goto_pay);
        assertEquals("9.9", ((android.widget.TextView) pay.findViewById(R.id.total_price)).getText().toString());
        // WeChat (chosen first): the app asks for the payment; WeChat is not here, nothing is placed.
        pay.findViewById(R.id.goto_pay).performClick();
        // The WeChat request carries num 1, and the title's order count stays at the one order
        // already on file, so no order was placed.
        AppRun.waitUntil("the WeChat order", () -> server.requests("we_chat_pay2/integral").size() == 1);
        assertEquals("1", server.requests("we_chat_pay2/integral").get(0).p("num"));
        assertTrue(orders("电子体温计").size() == 1);

        // The balance, with the pay password: a wrong one first.
        pay.findViewById(R.id.wallet_pay).performClick();
        pay.findViewById(R.id.goto_pay).performClick();
        // Paying from the balance asks for a six-digit pay password in a further dialog; the
        // request goes out after six digits.
        Dialog pw = Mk.dialogOf(s, R.id.btn_1);
        digits(pw, "111111");
        AppRun.waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Six deletes clear the refused entry before the right password is typed.
        for (int i = 0; i < 6; i++) {
            pw.findViewById(R.id.del_btn).performClick();
        }
        digits(pw, "123456");
        AppRun.waitUntil("the payment", s::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> o = orders("电子体温计");
        assertEquals(2, o.size());
        // The new order is the second for the title: paid from the balance, 9.9 cash and 800
        // points. Points fall 1205 − 800 = 405, and the wallet drops by 9.9 to 990.1.
        assertEquals("balance 9.9 800", Json.s(o.get(1), "pay") + " " + Json.s(o.get(1), "price") + " " + Json.s(o.get(1), "integral"));
        assertEquals(405, Mk.points(server, "1"));
        assertEquals(990.1, Json.d(server.state().where("wallets", "user_id", "1").get(0), "balance"), 0.001);
    }

    @Test
    public void oneMoreDigitAfterARefusalSendsNothing() {
        // Builds the same refused-password state as the test above. A seventh digit must then add
        // no second integral/balance_pay request, and the loading wait makes sure nothing is still
        // in flight before the count.
        IntegralShopActivity shop = openMall("13800000000");
        IntegralSettleActivity s = settle(shop, "电子体温计");
        s.findViewById(R.id.submit_btn).performClick();
        Dialog pay = Mk.dialogOf(s, R.id.goto_pay);
        pay.findViewById(R.id.wallet_pay).performClick();
        pay.findViewById(R.id.goto_pay).performClick();
        Dialog pw = Mk.dialogOf(s, R.id.btn_1);
        digits(pw, "111111");
        AppRun.waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        digits(pw, "1");
        AppRun.waitUntil("no request open", () -> !loading());
        assertEquals(1, server.requests("integral/balance_pay").size());
    }

    @Test
    public void threeAtNineNinetyCostTwentyNineSeventy() {
        IntegralShopActivity shop = openMall("13800000000");
        // The test raises the goods' limit to 5 and logs a gain of 2000 points, so 3 × 800 = 2400
        // fits within 1205 + 2000 = 3205.
        server.state().byId("integral_goods", "2").addProperty("limit_num", 5);
        server.state().insert("integral_logs", Json.obj("user_id", 1, "type", 1, "integral", 2000,
                "path", "订单完成奖励", "create_time", "2026-12-14 10:00:00"));
        IntegralSettleActivity s = settle(shop, "电子体温计");
        for (String n : new String[]{"2", "3"}) {
            s.findViewById(R.id.plus).performClick();
            // Each plus goes through the server check first, so the test waits for the count
            // before the next tap.
            AppRun.waitUntil("the quantity " + n, () -> Mk.text(s, R.id.edit_num_text).equals(n));
        }
        assertEquals("2400积分", Mk.text(s, R.id.total_num));
        // The cash total is 3 × 9.90 = 29.70, shown as ¥29.7.
        assertEquals("¥29.7", Mk.text(s, R.id.total_price));
    }

    @Test
    public void exchangeOfGoodsTakenOffSaleDoesNotCrash() {
        IntegralShopActivity shop = openMall("13800000000");
        // on_sale is set to 0 after the shop has listed the goods, so the row still shows, but the
        // detail request is refused.
        server.state().byId("integral_goods", "2").addProperty("on_sale", 0);
        Mk.row(shop, R.id.integral_recyclerView, "电子体温计").performClick();
        ExchangeDetailActivity d = AppRun.next(shop, ExchangeDetailActivity.class);
        // The test waits for the details answer and for its loading box to close before tapping
        // exchange.
        AppRun.waitUntil("the refusal", () -> server.requests("integral/details").size() == 1 && !loading());
        d.findViewById(R.id.exchange_btn).performClick();
        assertTrue(Mk.startedNothing(d));
    }

    /** The loading box of a request still open shows. */
    private static boolean loading() {
        // Scans every dialog Robolectric has shown; a showing LoadingDialog counts as a request
        // still open.
        for (Dialog x : ShadowDialog.getShownDialogs()) {
            if (x instanceof LoadingDialog && x.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void digits(Dialog pw, String code) {
        // Maps each character by c - '0' to btn_0 through btn_9; any character outside '0'..'9'
        // would index out of range.
        int[] ids = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char c : code.toCharArray()) {
            pw.findViewById(ids[c - '0']).performClick();
        }
    }

    @Test
    public void redeemChecks() {
        IntegralShopActivity shop = openMall("13800000000");
        // Out-of-stock goods and goods costing more than the balance are refused on the detail
        // screen by toast, and neither starts the settle page.
        ExchangeDetailActivity none = detail(shop, "维生素C泡腾片（20片）");
        none.findViewById(R.id.exchange_btn).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Mk.startedNothing(none));
        ExchangeDetailActivity dear = detail(shop, "上臂式电子血压计");
        dear.findViewById(R.id.exchange_btn).performClick();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Mk.startedNothing(dear));

        // 100 points cannot pay the least quantity (2 × 100): the settle page says so, sends nothing.
        IntegralShopActivity shop4 = openMall("13800000003");
        IntegralSettleActivity s = settle(shop4, "医用酒精消毒棉片（100片）");
        AppRun.waitUntil("the quantity", () -> Mk.text(s, R.id.total_num).equals("200积分"));
        s.findViewById(R.id.submit_btn).performClick();
        assertEquals("哇哦~当前积分不足兑换...", ShadowToast.getTextOfLatestToast());

        // No address on file: the settle page asks for one, sends nothing.
        IntegralShopActivity shop1 = openMall("13800000000");
        // User 1's addresses are removed after the mall opened, so the settle page loads none and
        // shows its empty text.
        server.state().all("integral_addresses").removeIf(a -> Json.s(a, "user_id").equals("1"));
        IntegralSettleActivity s1 = settle(shop1, "医用外科口罩（50只装）");
        assertEquals(View.VISIBLE, s1.findViewById(R.id.empty_text).getVisibility());
        s1.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // integral/set is never sent, because the address check runs before the request.
        assertEquals(0, server.requests("integral/set").size());
    }

    @Test
    public void addressesAddEditMakeDefaultDeleteAndPick() {
        IntegralShopActivity shop = openMall("13800000000");
        IntegralSettleActivity s = settle(shop, "医用外科口罩（50只装）");
        s.findViewById(R.id.address_layout).performClick();
        // The settle page starts the address list for a result. The test builds that list from the
        // same intent so it can hand the result back by hand at the end.
        ShadowActivity.IntentForResult asked = shadowOf(s).getNextStartedActivityForResult();
        ActivityController<IntegralAddressListActivity> lc = Robolectric.buildActivity(IntegralAddressListActivity.class, asked.intent).setup();
        IntegralAddressListActivity list = lc.get();
        assertTrue(Mk.rows(list, R.id.address_list, 2).startsWith("王建国 13800000000 浙江省杭州市西湖区文三路100号康宁大药房"));

        // Add, with the form's checks first.
        Mk.right(list);
        IntegralAddAddressActivity add = AppRun.next(list, IntegralAddAddressActivity.class);
        // Pausing and stopping the list while a form is on top, then restarting and resuming it,
        // follows the lifecycle the list would go through under the form, so its resume can show
        // the saved change.
        lc.pause().stop();
        // Each entry holds a name, a phone, an unused slot and the expected toast. The checks fire
        // in order: name, phone present, phone format, area.
        String[][] form = {{"", "", "", "请输入收货人姓名"}, {"李明", "", "", "请输入联系电话"},
                {"李明", "1390000", "", "手机号格式错误"}, {"李明", "13900000022", "", "请选择所在地址"}};
        for (String[] f : form) {
            Mk.type(add, R.id.name_edit, f[0]);
            Mk.type(add, R.id.phone_edit, f[1]);
            add.findViewById(R.id.save_btn).performClick();
            assertEquals(f[3], ShadowToast.getTextOfLatestToast());
        }
        add.findViewById(R.id.address_area).performClick();
        Dialog city = Mk.dialogOf(add, R.id.data_list);
        // The area picker takes the province, the city and the district in turn from the same
        // list.
        for (String place : new String[]{"浙江省", "宁波市", "海曙区"}) {
            Mk.row((RecyclerView) city.findViewById(R.id.data_list), place).performClick();
        }
        assertEquals("浙江省 宁波市 海曙区", Mk.text(add, R.id.address_area));
        add.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // A missing street is caught before any Address/set request.
        assertEquals(0, server.requests("Address/set").size());
        Mk.type(add, R.id.detail_edit, "中山西路1号");
        add.findViewById(R.id.save_btn).performClick();
        AppRun.waitUntil("the address saved", add::isFinishing);
        JsonObject li = server.state().where("integral_addresses", "name", "李明").get(0);
        // The saved address joins the three picked names into area, keeps the street in details,
        // and gets important 1, an ordinary address.
        assertEquals("浙江省宁波市海曙区 中山西路1号 1", Json.s(li, "area") + " " + Json.s(li, "details") + " " + Json.s(li, "important"));
        lc.restart().resume();
        Mk.row(list, R.id.address_list, "李明 13900000022 浙江省宁波市海曙区中山西路1号");

        // Edit 王丽's street.
        Mk.row(list, R.id.address_list, "王丽").findViewById(R.id.write_btn).performClick();
        IntegralUpdateAddressActivity up = AppRun.next(list, IntegralUpdateAddressActivity.class);
        lc.pause().stop();
        // The edit form opens already filled with the row's street.
        assertEquals("莫干山路88号2幢301", Mk.text(up, R.id.detail_edit));
        Mk.type(up, R.id.detail_edit, "莫干山路90号");
        up.findViewById(R.id.save_btn).performClick();
        AppRun.waitUntil("the address changed", up::isFinishing);
        assertEquals("莫干山路90号", Json.s(server.state().byId("integral_addresses", "2"), "details"));
        lc.restart().resume();
        View wangli = Mk.row(list, R.id.address_list, "莫干山路90号");

        // 王丽 becomes the default; 王建国 is deleted after the question.
        wangli.findViewById(R.id.default_views).performClick();
        // important 2 marks the default address, against 1 for an ordinary one.
        AppRun.waitUntil("the default", () -> "2".equals(Json.s(server.state().byId("integral_addresses", "2"), "important")));
        Mk.row(list, R.id.address_list, "王建国").findViewById(R.id.del_btn).performClick();
        // Deleting asks first, and only the confirm button removes address 1 from the server.
        Mk.dialogOf(list, R.id.confirm).findViewById(R.id.confirm).performClick();
        AppRun.waitUntil("the address gone", () -> server.state().byId("integral_addresses", "1") == null);
        AppRun.waitUntil("the row gone", () -> !Mk.rows(list, R.id.address_list, 1).contains("王建国"));

        // Picking 王丽 hands her to the settle page, whose order then goes to her.
        Mk.row(list, R.id.address_list, "王丽").findViewById(R.id.item_parent_view).performClick();
        assertTrue(list.isFinishing());
        // Feeds the list's result code and intent to the settle page under the original request
        // intent, as if the list had returned.
        shadowOf(s).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("王丽", Mk.text(s, R.id.address_name));
        assertEquals("浙江省杭州市拱墅区莫干山路90号", Mk.text(s, R.id.address_text));
        s.findViewById(R.id.submit_btn).performClick();
        AppRun.waitUntil("the exchange", s::isFinishing);
        List<JsonObject> o = orders("医用外科口罩（50只装）");
        // The newest order for the title carries the picked address's name.
        assertEquals("王丽", Json.s(o.get(o.size() - 1), "name"));
    }

    @Test
    public void redemptionOrdersCancelTrackAndConfirm() {
        IntegralShopActivity shop = openMall("13800000000");
        shop.findViewById(R.id.record).performClick();
        ExchangeRecordActivity rec = AppRun.next(shop, ExchangeRecordActivity.class);
        String rows = Mk.rows(rec, R.id.record_list, 4);
        assertTrue(rows, rows.contains("订单编号: JF20260910143000002"));
        assertTrue(rows, rows.contains("电子体温计"));

        // Not shipped: cancelled, the points and the stock go back.
        Mk.row(rec, R.id.record_list, "家庭药箱收纳盒").findViewById(R.id.container_layout).performClick();
        ExchangeOrderDetailActivity box = AppRun.next(rec, ExchangeOrderDetailActivity.class);
        AppRun.waitUntil("the order", () -> Mk.text(box, R.id.order_status_text).equals("未发货"));
        assertEquals("取消订单", Mk.text(box, R.id.btn));
        assertEquals(View.GONE, box.findViewById(R.id.check_exp).getVisibility());
        assertEquals("王丽", Mk.text(box, R.id.user_name));
        box.findViewById(R.id.btn).performClick();
        AppRun.waitUntil("cancelled", () -> Mk.text(box, R.id.order_status_text).equals("订单已取消"));
        assertEquals(View.GONE, box.findViewById(R.id.btn).getVisibility());
        assertEquals("5", Json.s(server.state().byId("integral_orders", "3"), "status"));
        assertEquals(1705, Mk.points(server, "1"));
        assertEquals(51, Json.i(server.state().byId("integral_goods", "3"), "inventory"));

        // Shipped: its tracking, then received.
        Mk.row(rec, R.id.record_list, "电子体温计").findViewById(R.id.container_layout).performClick();
        ExchangeOrderDetailActivity t = AppRun.next(rec, ExchangeOrderDetailActivity.class);
        // A shipped order shows its tracking. Its button then confirms receipt, which sets status
        // 3 and hides the tracking button.
        AppRun.waitUntil("the order", () -> Mk.text(t, R.id.order_status_text).equals("已发货"));
        t.findViewById(R.id.check_exp).performClick();
        CheckLogisticsActivity track = AppRun.next(t, CheckLogisticsActivity.class);
        AppRun.waitUntil("the tracking", () -> Mk.text(track, R.id.logistics_name).equals("承运来源: 中通快递"));
        assertEquals("运单编号: ZT7300000000002", Mk.text(track, R.id.order_number));
        assertTrue(Mk.rows(track, R.id.post_list, 2).startsWith("快件已到达杭州转运中心"));
        t.findViewById(R.id.btn).performClick();
        AppRun.waitUntil("received", () -> Mk.text(t, R.id.order_status_text).equals("已完成"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", Json.s(server.state().byId("integral_orders", "2"), "status"));
        assertFalse(t.findViewById(R.id.check_exp).isShown());
    }
}
