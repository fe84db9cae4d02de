/*
 * Covers two pages reached from the My tab: the contract list under the profile page, and the
 * email address list with its add and edit form. The contract test only reads rows. The email
 * tests change the test server's emails table, then check both that table and the list on screen.
 * openList must run first in each email test because it sets the server field, and add opens an
 * empty form from the list's title bar.
 */
package com.lc.yaosubao.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.PersonalActivity;
import com.lc.yaosubao.activity.email.EMailListActivity;
import com.lc.yaosubao.activity.email.EMailReleaseActivity;
import com.lc.yaosubao.marketing.Mk;
import com.lc.yaosubao.module_account.ui.MyContractListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** My contracts (from the profile) and my email addresses (from My). */
@RunWith(RobolectricTestRunner.class)
public class ContractEmailTest {

    @Test
    public void contractsOfThePaidOrders() {
        AppRun.server();
        MainActivity main = Mk.main("13800000000");
        main.findViewById(R.id.my_layout).performClick();
        // The title bar with the avatar shows once the page is scrolled down.
        AppRun.waitUntil("the My tab", () -> main.findViewById(R.id.my_nestedScrollView) != null);
        ((NestedScrollView) main.findViewById(R.id.my_nestedScrollView)).scrollTo(0, 2000);
        PersonalActivity p = Mk.fromMy(main, R.id.user_info_views, PersonalActivity.class);
        p.findViewById(R.id.my_hetong_layout).performClick();
        MyContractListActivity c = AppRun.next(p, MyContractListActivity.class);
        // Seven contracts are expected. The first row carries the later signing date of the first
        // two, so the list runs newest first.
        String rows = Mk.rows(c, R.id.base_recyclerView, 7);
        assertTrue(rows, rows.startsWith("甲方：浙东医药物流有限公司 乙方：康宁大药房 合同签署日期：2026-06-19 有效期范围：2026-06-19至2027-06-18\n"
                + "甲方：江南医药批发有限公司 乙方：康宁大药房 合同签署日期：2026-06-18"));
        // One line per row, so this pins the count at seven.
        assertEquals(7, rows.split("\n").length);
    }

    /**
     * Set by openList and null until then, so only the email tests may use it.
     */
    private AppServer server;

    private EMailListActivity openList() {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        return Mk.fromMy(main, R.id.my_mail_layout, EMailListActivity.class);
    }

    private EMailReleaseActivity add(EMailListActivity list) {
        list.findViewById(R.id.title_right_image).performClick();
        return AppRun.next(list, EMailReleaseActivity.class);
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        EMailListActivity list = openList();
        // The seeded address is listed before anything is added.
        Mk.row(list, R.id.recyclerView, "finance@kangning.example");

        EMailReleaseActivity r = add(list);
        // The spaces around the input are dropped: the server ends up with the bare address,
        // exactly once.
        Mk.type(r, R.id.params_tv01, " yaofang@kangning.example ");
        r.findViewById(R.id.submit).performClick();
        AppRun.waitUntil("the address saved", r::isFinishing);
        assertEquals(1, server.state().where("emails", "email", "yaofang@kangning.example").size());
        View added = Mk.row(list, R.id.recyclerView, "yaofang@kangning.example");

        added.findViewById(R.id.item_edit_img).performClick();
        EMailReleaseActivity e = AppRun.next(list, EMailReleaseActivity.class);
        assertEquals("yaofang@kangning.example", Mk.text(e, R.id.params_tv01));
        // Editing reuses the add form, prefilled and with its button relabelled.
        assertEquals("确定修改", Mk.text(e, R.id.submit));
        Mk.type(e, R.id.params_tv01, "zhiliang@kangning.example");
        e.findViewById(R.id.submit).performClick();
        AppRun.waitUntil("the address changed", e::isFinishing);
        // The id is taken before the delete, since afterwards the row can no longer be found by
        // its address.
        String id = Json.s(server.state().where("emails", "email", "zhiliang@kangning.example").get(0), "id");
        // The edit rewrites the row instead of adding a second one.
        assertTrue(server.state().where("emails", "email", "yaofang@kangning.example").isEmpty());

        Mk.row(list, R.id.recyclerView, "zhiliang@kangning.example").findViewById(R.id.item_del_img).performClick();
        Dialog affirm = AppRun.latestDialog();
        // The delete only goes ahead after the confirm dialog's affirm button.
        affirm.findViewById(R.id.affirm_affirm_tv).performClick();
        AppRun.waitUntil("the address gone", () -> server.state().byId("emails", id) == null);
        AppRun.waitUntil("the row gone", () -> !Mk.rows(list, R.id.recyclerView, 0).contains("zhiliang"));
        // The seed has 2, the add makes 3, the edit keeps 3 and the delete brings it back to 2.
        assertEquals(2, server.state().where("emails", "user_id", "1").size());
    }

    @Test
    public void addressChecks() {
        EMailListActivity list = openList();
        EMailReleaseActivity r = add(list);
        r.findViewById(R.id.submit).performClick();
        // An empty field is caught on the device: the toast is there at once and no create request
        // goes out.
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("email/create").size());
        Mk.type(r, R.id.params_tv01, "caigou@kangning");
        r.findViewById(R.id.submit).performClick();
        // An address without a full domain is refused; this toast is waited for, unlike the empty
        // case.
        AppRun.waitUntil("the refusal", () -> "请输入正确的邮箱地址".equals(ShadowToast.getTextOfLatestToast()));
        Mk.type(r, R.id.params_tv01, "CAIGOU@kangning.example");
        r.findViewById(R.id.submit).performClick();
        // This input is refused as already added; below, the form stays open and the count stays
        // at 2.
        AppRun.waitUntil("the refusal", () -> "该邮箱已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(r.isFinishing());
        assertEquals(2, server.state().where("emails", "user_id", "1").size());
    }
}
