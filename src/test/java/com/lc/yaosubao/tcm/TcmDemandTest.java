/*
 * Exercises the TCM demand detail screen after the 四君子汤 formula has been put into the cart.
 * demandAfterFormula is the shared entry and leaves four cart lines showing. number reads a goods
 * line's quantity straight from the server's cart table, so each screen action is checked against
 * stored state. The tests cover the doses the formula allows, per-line add, delete and typed
 * numbers with their checks, and voiding the formula, then deleting its record.
 */
package com.lc.yaosubao.tcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.goods.Ui;
import com.lc.yaosubao.module_mall.ui.TCMListDetailActivity;
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** TCM demand detail (the TCM part of the cart): lines, the formulas put in, doses, edits, voiding. */
@RunWith(RobolectricTestRunner.class)
public class TcmDemandTest {

    /** Puts 四君子汤 into the cart from its detail, then opens 需求明细 there. */
    static TCMListDetailActivity demandAfterFormula(AppServer server) {
        // Static so other tests can start from the same cart state; TcmFormulaTest signs in and
        // opens the formula.
        TCMPartiesAgreementDetailActivity f = TcmFormulaTest.openFormula(TcmFormulaTest.openFormulas("13800000000"), "四君子汤");
        f.findViewById(R.id.addCartImg).performClick();
        // Exactly one add_card request and a total of 4 mean all four formula lines are in the
        // cart.
        AppRun.waitUntil("the formula in the cart", () -> server.requests("agree/add_card").size() == 1
                && TcmListTest.text(f.getWindow().getDecorView(), R.id.total_tv02).equals("4"));
        Ui.tap(f.getWindow().getDecorView(), "需求明细");
        TCMListDetailActivity d = AppRun.next(f, TCMListDetailActivity.class);
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // Both the four lines and the formula name must show before the screen is returned.
        AppRun.waitUntil("the demand lines", () -> list.getAdapter().getItemCount() == 4
                && Ui.text(Ui.screen(d), "四君子汤") != null);
        return d;
    }

    static int number(AppServer server, String goods) {
        // Only rows of user 1 for that goods id count; the first match gives the number, and 0 is
        // returned when the line is absent.
        List<com.google.gson.JsonObject> rows = server.state().find("cart", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals(goods));
        return rows.isEmpty() ? 0 : Json.i(rows.get(0), "number");
    }

    @Test
    public void formulaDosesAndLineEdits() {
        AppServer server = AppRun.server();
        TCMListDetailActivity d = demandAfterFormula(server);
        View root = d.getWindow().getDecorView();
        // The screen loads its cart with zy_type 2.
        assertEquals("2", server.requests("agree/cart_list").get(0).p("zy_type"));
        assertEquals("4", TcmListTest.text(root, R.id.totalTv02));
        assertEquals("50.40", TcmListTest.text(root, R.id.totalTv04));

        Ui.tap(root, "四君子汤");
        // Tapping the formula loads how many doses the current cart makes, seven here.
        AppRun.waitUntil("the doses", () -> TcmListTest.text(root, R.id.assistantTv).equals("当前购物车内商品数量可配药7服"));
        // The doses are asked for with agreement id 161, the same id the void request sends.
        assertEquals("161", server.requests("agree/agree_goods").get(0).p("id"));

        RecyclerView list = d.findViewById(R.id.recyclerView);
        // Row 1 is goods 612, which starts at 7; the plus button raises it to 8 on screen and on
        // the server.
        View row = Ui.row(list, 1);
        assertEquals("白术配方颗粒", TcmListTest.text(row, R.id.item_buy_title_tv));
        row.findViewById(R.id.addFabu).performClick();
        AppRun.waitUntil("the new number", () -> TcmListTest.text(Ui.row(list, 1), R.id.item_buy_num_tv).equals("8"));
        assertEquals(8, number(server, "612"));

        // Deleting row 3 removes goods 614, leaving three lines.
        Ui.row(list, 3).findViewById(R.id.del).performClick();
        AppRun.waitUntil("the line removed", () -> number(server, "614") == 0 && list.getAdapter().getItemCount() == 3);
        // With a line gone the formula makes no dose.
        AppRun.waitUntil("the doses", () -> TcmListTest.text(root, R.id.assistantTv).equals("当前购物车内商品数量可配药0服"));
    }

    @Test
    public void numberTypedForALineIsChecked() {
        AppServer server = AppRun.server();
        TCMListDetailActivity d = demandAfterFormula(server);
        RecyclerView list = d.findViewById(R.id.recyclerView);
        Ui.row(list, 1).findViewById(R.id.numberFabu).performClick();
        Dialog dialog = AppRun.latestDialog();
        EditText number = dialog.findViewById(R.id.dialog_number_et);
        assertEquals("7", number.getText().toString());
        // Each pair is an input and the toast it must raise: empty, zero below the minimum of one,
        // and 601 above the stock.
        String[][] wrong = {{"", "请输入商品数量"}, {"0", "商品起购数量为1件"}, {"601", "库存不足"}};
        for (String[] w : wrong) {
            number.setText(w[0]);
            dialog.findViewById(R.id.dialog_editcar_confirm_tv).performClick();
            // The input is the assertion message, so a failure names the case.
            assertEquals(w[0], w[1], ShadowToast.getTextOfLatestToast());
        }
        // An idle pass lets any queued request run before confirming none of the three inputs sent
        // indent_cart/mod.
        AppRun.waitUntil("idle", () -> true);
        assertEquals(0, server.requests("indent_cart/mod").size());

        // A valid 10 is sent, closes the dialog and is stored for goods 612.
        number.setText("10");
        dialog.findViewById(R.id.dialog_editcar_confirm_tv).performClick();
        AppRun.waitUntil("the new number", () -> !dialog.isShowing()
                && TcmListTest.text(Ui.row(list, 1), R.id.item_buy_num_tv).equals("10"));
        assertEquals(10, number(server, "612"));
    }

    @Test
    public void voidTheFormulaAndDeleteItsRecord() {
        AppServer server = AppRun.server();
        TCMListDetailActivity d = demandAfterFormula(server);
        View root = d.getWindow().getDecorView();
        Ui.tap(root, "四君子汤");
        // The 移除协议 button shows only after the dose answer, so the wait comes first.
        AppRun.waitUntil("the doses", () -> Ui.text(Ui.screen(d), "移除协议") != null);
        Ui.tap(root, "移除协议");
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // Voiding removes the formula's goods such as 611 and 614 and leaves one item in the list.
        AppRun.waitUntil("the lines gone", () -> number(server, "611") == 0 && number(server, "614") == 0
                && list.getAdapter().getItemCount() == 1);
        assertEquals("161", server.requests("agree/agree_destroy").get(0).p("id"));

        Ui.tap(root, "删除");
        // 删除 clears user 1's tcm_agree_cart rows and hides the record area, with one
        // agree/cart_destroy request.
        AppRun.waitUntil("the record gone", () -> server.state().find("tcm_agree_cart", r -> Json.s(r, "user_id").equals("1")).isEmpty()
                && d.findViewById(R.id.topRecordViews).getVisibility() == View.GONE);
        assertTrue(server.requests("agree/cart_destroy").size() == 1);
    }
}
