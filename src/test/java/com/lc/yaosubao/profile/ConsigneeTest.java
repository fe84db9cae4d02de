/*
 * Checks the consignee screens reached from the My tab against the AppServer. The tests cover the
 * list, adding a default entry, editing a phone number, deleting with confirmation, a save refused
 * because the record vanished on the server, and form checks made before any request. openList()
 * must run first in every test, because it creates the server that mine() and the assertions read.
 */
package com.lc.yaosubao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.appbase.tools.LoadingDialog;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_address.ui.ConsigneeInfoAddActivity;
import com.lc.yaosubao.module_address.ui.ConsigneeInfoListActivity;
import com.lc.yaosubao.views.AddressCheckView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Consignees: My → 收货人信息: list, add, change, delete. */
@RunWith(RobolectricTestRunner.class)
public class ConsigneeTest {

    /**
     * Set by openList() and null until then, so no other helper may be called first.
     */
    private AppServer server;

    private ConsigneeInfoListActivity openList() {
        server = AppRun.server();
        // Builds a fresh server and reaches the list through the My tab's new_address_layout row.
        return Mine.tap(Mine.open(server), R.id.new_address_layout, ConsigneeInfoListActivity.class);
    }

    /**
     * The signed-in account's consignees as the server state holds them right now.
     */
    private List<JsonObject> mine() {
        return server.state().where("consignees", "user_id", "1");
    }

    @Test
    public void addsChangesAndDeletesConsignees() {
        ConsigneeInfoListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first seeded consignee's row shows the account phone, and the second seeded
        // consignee must also have a row.
        assertTrue(String.join(" ", AppRun.texts(Mine.row(rows, "王建国"))).contains("13800000000"));
        Mine.row(rows, "刘芳");

        // Add a new default consignee.
        list.findViewById(R.id.add_new_info_tv).performClick();
        ConsigneeInfoAddActivity add = AppRun.next(list, ConsigneeInfoAddActivity.class);
        assertTrue(AppRun.texts(add.getWindow().getDecorView()).contains("新增收货人"));
        Mine.type(add, R.id.usernameEt, "陈晓明");
        Mine.type(add, R.id.phoneEt, "13912345678");
        // Tapping the default row ticks the check view, so the new entry is saved as the default.
        add.findViewById(R.id.add_default_layout).performClick();
        assertTrue(((AddressCheckView) add.findViewById(R.id.checkView)).isCheck());
        add.findViewById(R.id.addTv).performClick();
        AppRun.waitUntil("the consignee added", add::isFinishing);
        assertEquals("添加成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // There are now three consignees: the new default has flag 1 and both older ones have flag
        // 2.
        assertEquals(3, mine().size());
        for (JsonObject c : mine()) {
            assertEquals(c.get("name").getAsString().equals("陈晓明") ? 1 : 2, c.get("flag").getAsInt());
        }
        // The list reloads with the new default first.
        Mine.row(rows, "陈晓明");
        // The reloaded list must begin with the new default's row.
        assertTrue(Mine.rows(rows).startsWith("收货人：陈晓明"));

        // Change 刘芳's phone.
        Mine.row(rows, "刘芳").findViewById(R.id.item_address_edit_tv).performClick();
        ConsigneeInfoAddActivity edit = AppRun.next(list, ConsigneeInfoAddActivity.class);
        assertTrue(AppRun.texts(edit.getWindow().getDecorView()).contains("编辑收货人"));
        // The edit form opens filled with the stored phone, and the changed phone must land on
        // record 172.
        assertEquals("13700001234", Mine.text(edit, R.id.phoneEt));
        Mine.type(edit, R.id.phoneEt, "13700005678");
        edit.findViewById(R.id.addTv).performClick();
        AppRun.waitUntil("the consignee changed", edit::isFinishing);
        assertEquals("13700005678", server.state().byId("consignees", "172").get("phone").getAsString());
        Mine.row(rows, "13700005678");

        // Delete 刘芳 after confirming.
        Mine.row(rows, "刘芳").findViewById(R.id.item_address_delete_tv).performClick();
        // The delete asks for confirmation in the latest dialog. The wait is on the list text, so
        // the assertions only run once the row has gone.
        AppRun.latestDialog().findViewById(R.id.affirm_affirm_tv).performClick();
        AppRun.waitUntil("the consignee deleted", () -> !Mine.rows(rows).contains("刘芳"));
        assertNull(server.state().byId("consignees", "172"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedSaveLetsTheFormBeUsedAgain() {
        ConsigneeInfoListActivity list = openList();
        Mine.row(list.findViewById(R.id.recyclerView), "刘芳").findViewById(R.id.item_address_edit_tv).performClick();
        ConsigneeInfoAddActivity edit = AppRun.next(list, ConsigneeInfoAddActivity.class);
        // Deleted meanwhile on another phone.
        server.state().remove("consignees", "172");
        // Record 172 was removed from the server state before the save, so the update is refused
        // with 收货人不存在. The wait also requires that no LoadingDialog is still showing, and the form
        // must stay open.
        edit.findViewById(R.id.addTv).performClick();
        AppRun.waitUntil("the refusal, with the form free again", () -> "收货人不存在".equals(ShadowToast.getTextOfLatestToast())
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void formRefusesMissingOrWrongFields() {
        ConsigneeInfoListActivity list = openList();
        list.findViewById(R.id.add_new_info_tv).performClick();
        ConsigneeInfoAddActivity add = AppRun.next(list, ConsigneeInfoAddActivity.class);
        // Each bad field is caught on the click with a toast that is read without waiting: a
        // missing name first, then a missing phone, then a 7-digit phone reported as malformed.
        add.findViewById(R.id.addTv).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        Mine.type(add, R.id.usernameEt, "陈晓明");
        add.findViewById(R.id.addTv).performClick();
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        Mine.type(add, R.id.phoneEt, "1391234");
        add.findViewById(R.id.addTv).performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // None of the failed tries reached consignee_create.
        assertTrue(server.requests("register_settings/consignee_create").isEmpty());
    }
}
