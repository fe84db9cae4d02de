/*
 * Drives the agreed-formula screens end to end under Robolectric against the test server. Each
 * test signs in and walks from the home icon into the formulas list. It then checks what is shown
 * against the server's seeded data, and against the requests and table rows the server records.
 * openFormulas and openFormula are the shared entry steps and return only once their screen has
 * loaded, so the tests can read views straight away. Four tests cover browsing by class with
 * search, adding a whole formula to the cart with saving and unsaving, the sold-out refusal and
 * the saved list.
 */
package com.lc.yaosubao.tcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.goods.Ui;
import com.lc.yaosubao.module_mall.ui.TCMListActivity;
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementActivity;
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementCollectListActivity;
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementDetailActivity;
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementSearchResultActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** Agreed formulas: browse by class, search, a formula's detail (add to cart, save), my saved ones. */
@RunWith(RobolectricTestRunner.class)
public class TcmFormulaTest {

    /** Home → 配方颗粒 → the agreement picture. */
    static TCMPartiesAgreementActivity openFormulas(String phone) {
        // The formulas screen is reached through the granules list, so sign-in and the list load
        // come from TcmListTest's entry step.
        TCMListActivity t = TcmListTest.openFromHome(phone, "配方颗粒");
        t.findViewById(R.id.agreeCoverImg).performClick();
        TCMPartiesAgreementActivity a = AppRun.next(t, TCMPartiesAgreementActivity.class);
        // The wait ends only when a seeded formula is on screen, so callers never read a
        // half-loaded list.
        AppRun.waitUntil("the formulas", () -> Ui.text(Ui.screen(a), "四君子汤") != null);
        return a;
    }

    /** The formulas list → a formula, by its name. */
    static TCMPartiesAgreementDetailActivity openFormula(TCMPartiesAgreementActivity a, String name) {
        // The name must be showing in the currently chosen class;
        // formulaWithASoldOutGoodsIsNotAdded switches class before opening a formula from it.
        Ui.tap(a.getWindow().getDecorView(), name);
        TCMPartiesAgreementDetailActivity d = AppRun.next(a, TCMPartiesAgreementDetailActivity.class);
        // Both the title text and the bottom bar are waited for, since the tests click the
        // detail's buttons right after this returns.
        AppRun.waitUntil("the formula", () -> ((TextView) d.findViewById(R.id.discount_title_tv)).getText().length() > 0
                && d.findViewById(R.id.bottomViews).getVisibility() == View.VISIBLE);
        Ui.screen(d);
        return d;
    }

    @Test
    public void browseByClassAndSearch() {
        AppServer server = AppRun.server();
        TCMPartiesAgreementActivity a = openFormulas("13800000000");
        List<String> texts = AppRun.texts(a.getWindow().getDecorView());
        // The first load shows both class tabs and the first class's groups and formulas; 玉屏风散
        // belongs to the other class, so it must not appear yet.
        assertTrue(texts.toString(), texts.containsAll(List.of("补益剂", "固涩剂", "补气剂", "四君子汤", "补血剂", "四物汤", "八珍汤")));
        assertFalse(texts.toString(), texts.contains("玉屏风散"));

        Ui.tap(a.getWindow().getDecorView(), "固涩剂");
        AppRun.waitUntil("the other class", () -> Ui.text(Ui.screen(a), "玉屏风散") != null);
        // Index 1 is the second list request, the one made by the tap; index 0 was the first load.
        assertEquals("3", server.requests("agree/meet_goods").get(1).p("class_id"));
        // The other class's list replaces the first one rather than being added below it.
        assertTrue(Ui.text(a.getWindow().getDecorView(), "四君子汤") == null);

        Ui.tap(a.getWindow().getDecorView(), "请输入搜索商品名称");
        TCMPartiesAgreementSearchResultActivity s = AppRun.next(a, TCMPartiesAgreementSearchResultActivity.class);
        ((EditText) s.findViewById(R.id.title_search_et)).setText("当归");
        s.findViewById(R.id.search_btn).performClick();
        // The wait ties the request carrying the key to the rendered result, so the texts read
        // next come from this search and not from an earlier state.
        AppRun.waitUntil("the search", () -> server.requests("agree/search").stream().anyMatch(r -> r.p("key").equals("当归"))
                && Ui.text(Ui.screen(s), "八珍汤") != null && Ui.text(Ui.screen(s), "四君子汤") == null);
        texts = AppRun.texts(s.getWindow().getDecorView());
        // A formula matches by its own name or by a goods in it.
        assertTrue(texts.toString(), texts.containsAll(List.of("补血剂", "四物汤", "气血双补剂", "八珍汤")));
        assertFalse(texts.toString(), texts.contains("四君子汤"));
        // Tapping a result must open that very formula; its id arrives in the NORMAL_PARAMS extra.
        Ui.tap(s.getWindow().getDecorView(), "四物汤");
        TCMPartiesAgreementDetailActivity d = AppRun.next(s, TCMPartiesAgreementDetailActivity.class);
        assertEquals("162", d.getIntent().getStringExtra("NORMAL_PARAMS"));
    }

    @Test
    public void formulaAddedToTheCartAndSaved() {
        AppServer server = AppRun.server();
        TCMPartiesAgreementDetailActivity d = openFormula(openFormulas("13800000000"), "四君子汤");
        List<String> texts = AppRun.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("四君子汤", "党参配方颗粒", "甘草配方颗粒")));
        // Nothing of this formula is in the cart yet, so the line count starts at zero.
        assertEquals("0", TcmListTest.text(d.getWindow().getDecorView(), R.id.total_tv02));

        // One tap puts all four goods of the formula in the cart, each at its own quantity; goods
        // 611 is checked for its 14.
        d.findViewById(R.id.addCartImg).performClick();
        AppRun.waitUntil("the cart lines", () -> !server.state().find("cart", c -> Json.s(c, "user_id").equals("1")
                && Json.s(c, "goods_id").equals("611") && Json.i(c, "number") == 14).isEmpty());
        // 14 × 1.80 + 7 × (1.50 + 1.20 + 0.90)
        AppRun.waitUntil("the totals", () -> TcmListTest.text(d.getWindow().getDecorView(), R.id.total_tv02).equals("4"));
        // Traced: 14 × 1.80 = 25.20 and 7 × 3.60 = 25.20, giving 50.40 over four lines. Besides
        // the cart lines, exactly one tcm_agree_cart row links this user to formula 161.
        assertEquals(1, server.state().find("tcm_agree_cart", r -> Json.s(r, "user_id").equals("1")
                && Json.s(r, "agreement_id").equals("161")).size());
        assertEquals("50.40", TcmListTest.text(d.getWindow().getDecorView(), R.id.total_tv04));

        // The save button toggles: the first tap adds the user's row for formula 161 and the
        // second removes it.
        d.findViewById(R.id.collectSaveImg).performClick();
        AppRun.waitUntil("saved", () -> saved(server, "161") == 1);
        d.findViewById(R.id.collectSaveImg).performClick();
        AppRun.waitUntil("unsaved", () -> saved(server, "161") == 0);
    }

    /**
     * All checks here assume the signed-in account is user 1.
     */
    private static int saved(AppServer server, String formula) {
        return server.state().find("tcm_agree_collects", r -> Json.s(r, "user_id").equals("1")
                && Json.s(r, "agreement_id").equals(formula)).size();
    }

    @Test
    public void formulaWithASoldOutGoodsIsNotAdded() {
        AppServer server = AppRun.server();
        TCMPartiesAgreementActivity a = openFormulas("13800000000");
        Ui.tap(a.getWindow().getDecorView(), "固涩剂");
        AppRun.waitUntil("the other class", () -> Ui.text(Ui.screen(a), "玉屏风散") != null);
        TCMPartiesAgreementDetailActivity d = openFormula(a, "玉屏风散");
        d.findViewById(R.id.addCartImg).performClick();
        // The refusal toast names the sold-out goods and is already there right after the click.
        assertEquals("防风配方颗粒已售罄", ShadowToast.getTextOfLatestToast());
        // An always-true wait gives any queued request a chance to run before the count is read,
        // so a wrongly sent add_card would be seen.
        AppRun.waitUntil("idle", () -> true);
        assertEquals(0, server.requests("agree/add_card").size());
    }

    @Test
    public void mySavedFormulas() {
        AppServer server = AppRun.server();
        TCMPartiesAgreementActivity a = openFormulas("13800000000");
        Ui.tap(a.getWindow().getDecorView(), "我的收藏");
        TCMPartiesAgreementCollectListActivity c = AppRun.next(a, TCMPartiesAgreementCollectListActivity.class);
        // The saved list is seeded with 四物汤 under its class but not with 四君子汤, and it is loaded by
        // exactly one collect request.
        AppRun.waitUntil("the saved formulas", () -> Ui.text(Ui.screen(c), "四物汤") != null);
        List<String> texts = AppRun.texts(c.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("补血剂"));
        assertFalse(texts.toString(), texts.contains("四君子汤"));
        assertEquals(1, server.requests("agree/collect").size());
    }
}
