/*
 * Takes a cart through ConfirmOrderActivity to placed orders, checking the figures shown against
 * AppServer's recorded requests and rows. Most tests change the seeded state first, such as
 * removing user 1's consignees, adding store addresses or raising a cart quantity, and then call
 * checkout() so the confirm screen loads that state. Submitting always passes through
 * ExchangeCertifiationDialog before payment, and newOrders(server) lists the orders that were
 * created. The w400dp-h1600dp qualifier sets the screen size for every test in the class.
 */
package com.lc.yaosubao.order;

import static com.lc.yaosubao.order.Ui.*;
import static org.junit.Assert.*;

import android.view.View;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_coupon.ChooseCouponListActivity;
import com.lc.yaosubao.activity.mall_order.MessageEditActivity;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.dialog.ExchangeCertifiationDialog;
import com.lc.yaosubao.module_address.ui.ChooseConsigneeAndAddressActivity;
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.AppServer;
import standin.Json;

/** Checkout from the cart: totals, buyer note, invoice type, address, coupon, the exchange consent, submitting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CheckoutTest {

    @Test
    public void noteInvoiceConsentAndSubmit() {
        AppServer server = AppRun.server();
        ConfirmOrderActivity confirm = checkout().get();
        String shown = all(confirm);
        // 80.70 is the cart's 58.70 of goods plus 22.00 of freight.
        assertTrue(shown, shown.contains("王建国") && shown.contains("浙江省 杭州市 西湖区文三路100号康宁大药房")
                && shown.contains("实付款：|¥80.70") && shown.contains("包含运费：¥22.00"));

        near(confirm, "杭州济世医药有限公司", R.id.item_message_layout).performClick();
        MessageEditActivity note = AppRun.next(confirm, MessageEditActivity.class);
        // The note is typed with surrounding spaces; the order's message is expected without them.
        type(note, R.id.content_edit, " 请随货附检验报告 ");
        tap(note, R.id.continue_text);
        assertTrue(note.isFinishing());
        // idle() lets the confirm screen show the note returned by the finished editor.
        idle();
        assertTrue(all(confirm).contains("请随货附检验报告"));

        // The second invoice radio is stored as invoice_new_type 2 on the order.
        tap(confirm, R.id.footer_invoice_radio2);
        tap(confirm, R.id.bottomConfirmOrderTv);
        tap(dialog(ExchangeCertifiationDialog.class), R.id.exchange_submit);
        ChosePayDialog pay = dialog(ChosePayDialog.class);
        // Consent is sent for items 1 and 2, joined by a comma.
        assertEquals("1,2", param(server, "qualification/send", "zi_id"));
        assertEquals("80.70", label(pay, R.id.total_price));
        List<JsonObject> orders = newOrders(server);
        // One order per seller. The first is 2 x 12.50 + 9.90 + 10 freight = 44.90, leaving 35.80
        // of the 80.70 for the other.
        assertEquals(2, orders.size());
        JsonObject first = orders.get(0);
        // Status 1 while unpaid. The cart is already empty at this point, before any payment.
        assertEquals(1, Json.i(first, "status"));
        assertEquals(44.9, Json.d(first, "total"), 0.001);
        assertEquals("请随货附检验报告", Json.s(first, "message"));
        assertEquals(2, Json.i(first, "invoice_new_type"));
        assertTrue(server.state().where("cart", "user_id", "1").isEmpty());

        // closing the pay choice leaves the orders unpaid, shown in the order list
        tap(pay, R.id.dismiss_btn);
        AppRun.next(confirm, OrderListActivity.class);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void submitNeedsAConsigneeAndAddress() {
        AppServer server = AppRun.server();
        // Without consignees for user 1, the empty-address header shows.
        server.state().all("consignees").removeIf(c -> Json.i(c, "user_id") == 1);
        ConfirmOrderActivity confirm = checkout().get();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.header_empty_address_layout).getVisibility());
        tap(confirm, R.id.bottomConfirmOrderTv);
        // The consent request is still sent, but the missing address stops placement, so
        // payment/place is never called.
        sent(server, "qualification/send", () -> tap(dialog(ExchangeCertifiationDialog.class), R.id.exchange_submit));
        AppRun.waitUntil("the toast", () -> "请选择/添加正确的收货信息".equals(toast()));
        assertTrue(server.requests("payment/place").isEmpty());
    }

    @Test
    public void pickConsigneeAndAddress() {
        AppServer server = AppRun.server();
        // a second approved delivery address of the store
        String second = Json.s(server.state().insert("store_addresses", Json.obj("store_id", 1, "province", "浙江省",
                "city", "杭州市", "area", "余杭区", "address", "良渚街道药都仓库", "status", 2, "flag", 2)), "id");
        ConfirmOrderActivity confirm = checkout().get();
        tap(confirm, R.id.header_address_layout);
        ChooseConsigneeAndAddressActivity pick = AppRun.next(confirm, ChooseConsigneeAndAddressActivity.class);
        AppRun.waitUntil("the addresses", () -> text(pick, "刘芳") != null);
        sent(server, "register_settings/order_address", () -> near(pick, "良渚街道药都仓库", R.id.item_default_layout).performClick());
        // Making it the default changes its flag to 1 on the server.
        AppRun.waitUntil("the new default", () -> Json.i(server.state().byId("store_addresses", second), "flag") == 1);
        idle();
        near(pick, "刘芳", R.id.item_choose_info_layout).performClick();
        near(pick, "良渚街道药都仓库", R.id.item_street_layout).performClick();
        tap(pick, R.id.sub_order_address_tv);
        AppRun.waitUntil("the choice", pick::isFinishing);
        // 172 is the id of the consignee picked from the list.
        assertEquals("172", param(server, "register_settings/sub_order_address", "consignee_id"));
        assertEquals(second, param(server, "register_settings/sub_order_address", "storeaddress_id"));
        assertTrue(all(confirm).contains("刘芳|13700001234|浙江省 杭州市 余杭区良渚街道药都仓库"));
    }

    @Test
    public void confirmingThePickerKeepsTheDefaultAddress() {
        AppServer server = AppRun.server();
        // the store's default delivery address is its second one
        server.state().byId("store_addresses", "171").addProperty("flag", 2);
        String second = Json.s(server.state().insert("store_addresses", Json.obj("store_id", 1, "province", "浙江省",
                "city", "杭州市", "area", "余杭区", "address", "良渚街道药都仓库", "status", 2, "flag", 1)), "id");
        ConfirmOrderActivity confirm = checkout().get();
        tap(confirm, R.id.header_address_layout);
        ChooseConsigneeAndAddressActivity pick = AppRun.next(confirm, ChooseConsigneeAndAddressActivity.class);
        AppRun.waitUntil("the addresses", () -> text(pick, "良渚街道药都仓库") != null);
        // Confirming without picking anything sends the default address and keeps the original
        // consignee.
        tap(pick, R.id.sub_order_address_tv);
        AppRun.waitUntil("the choice", pick::isFinishing);
        assertEquals(second, param(server, "register_settings/sub_order_address", "storeaddress_id"));
        assertTrue(all(confirm).contains("王建国|13800000000|浙江省 杭州市 余杭区良渚街道药都仓库"));
    }

    @Test
    public void anOrderPaidByBalanceLeavesTheCart() {
        AppServer server = AppRun.server();
        MainActivity main = cart();
        tap(main, R.id.all_checkbox);
        idle();
        tap(main, R.id.car_settle_tv);
        tap(main, R.id.car_settle_tv);
        ConfirmOrderActivity confirm = AppRun.next(main, ConfirmOrderActivity.class);
        AppRun.waitUntil("the order", () -> text(confirm, "可用余额") != null);
        // the balance (1000.00) covers the 80.70: nothing is left to pay
        tap(confirm, R.id.ivMix);
        tap(confirm, R.id.bottomConfirmOrderTv);
        tap(dialog(ExchangeCertifiationDialog.class), R.id.exchange_submit);
        AppRun.next(confirm, OrderListActivity.class);
        // Status 2 on every new order means paid. The cart tab then drops the ordered goods.
        for (JsonObject o : newOrders(server)) assertEquals(2, Json.i(o, "status"));
        AppRun.waitUntil("the cart without the ordered goods", () -> text(main, "阿莫西林胶囊") == null);
        assertNull(text(main, "头孢克肟分散片"));
    }

    @Test
    public void pickerNeedsAConsignee() {
        AppServer server = AppRun.server();
        server.state().all("consignees").removeIf(c -> Json.i(c, "user_id") == 1);
        ConfirmOrderActivity confirm = checkout().get();
        tap(confirm, R.id.header_address_layout);
        ChooseConsigneeAndAddressActivity pick = AppRun.next(confirm, ChooseConsigneeAndAddressActivity.class);
        AppRun.waitUntil("the addresses", () -> text(pick, "文三路100号") != null);
        // With no consignee, the picker refuses to confirm and sends nothing.
        tap(pick, R.id.sub_order_address_tv);
        assertEquals("请选择收货人信息", toast());
        assertTrue(server.requests("register_settings/sub_order_address").isEmpty());
    }

    @Test
    public void pickACoupon() {
        AppServer server = AppRun.server();
        // 10 x 12.50 + 9.90 + 23.80 = 158.70 reaches 满100减10
        server.state().byId("cart", "1").addProperty("number", 10);
        ConfirmOrderActivity confirm = checkout().get();
        assertEquals("-¥10.00", label(confirm, R.id.footer_coupon_tv));
        // 158.70 + 22.00 freight - 10.00 coupon = 170.70.
        assertTrue(all(confirm).contains("实付款：|¥170.70"));

        tap(confirm, R.id.footer_coupon_layout);
        ChooseCouponListActivity coupons = AppRun.next(confirm, ChooseCouponListActivity.class);
        AppRun.waitUntil("the coupons", () -> text(coupons, "满100减10") != null);
        // The 200 coupon is not listed, since 158.70 does not reach it.
        assertNull(text(coupons, "新人专享满200减30"));
        // Leaving the list this way drops the coupon: 158.70 + 22.00 = 180.70.
        tap(coupons, R.id.title_right_tv);
        idle();
        assertTrue(all(confirm).contains("实付款：|¥180.70"));

        tap(confirm, R.id.footer_coupon_layout);
        ChooseCouponListActivity again = AppRun.next(confirm, ChooseCouponListActivity.class);
        AppRun.waitUntil("the coupons", () -> text(again, "满100减10") != null);
        // Picking the coupon again sends coupon_id 1 and brings the total back to 170.70.
        sent(server, "confirms/index", () -> near(again, "满100减10", R.id.item_coupon_layout).performClick());
        assertEquals("1", param(server, "confirms/index", "coupon_id"));
        AppRun.waitUntil("the new total", () -> all(confirm).contains("实付款：|¥170.70"));
    }
}
