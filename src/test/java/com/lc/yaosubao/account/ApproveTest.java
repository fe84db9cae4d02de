/*
 * Walks store 13800000002 (store 3) through the certification wizard from its entry point, the
 * gate dialog on the cart tab. The wizard runs: basic details, a licence screen, an identity
 * screen of the same activity class, invoice type, then contact details. After each step the tests
 * check what the server's store record, qualifications and the app's preferences hold. The check
 * tests confirm that each step names its first missing field and sends no request until the step
 * is complete.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity;
import com.lc.yaosubao.module_account.ui.ApproveStep2Activity;
import com.lc.yaosubao.module_account.ui.ApproveStep4Activity;
import com.lc.yaosubao.module_account.ui.ApproveStep5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** The store certification wizard of a store that has submitted nothing (13800000002). */
@RunWith(RobolectricTestRunner.class)
public class ApproveTest extends AccBase {

    /** Step 1 as the gate opens it: the tab of a store that submitted nothing, "去认证". */
    private static ApproveStep1Activity step1() {
        AppRun.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cart_layout).performClick();
        Acc.dialogWith("您还没有提交身份认证").findViewById(R.id.affirm_affirm_tv).performClick();
        // The saved values fill the form when they come (store type first): typing waits for them.
        MyApplication.basePreferences.setRegistIdentity(0);
        ApproveStep1Activity s1 = AppRun.next(main, ApproveStep1Activity.class);
        AppRun.waitUntil("the saved values", () -> MyApplication.basePreferences.getRegistIdentity() != 0);
        return s1;
    }

    /**
     * Taps province, then city, then district in the area dialog; the screen shows them joined
     * with spaces.
     */
    private static void region(ApproveStep1Activity s) {
        Acc.click(s, R.id.step_area_layout);
        Dialog d = Acc.dialogWith("请选择所在地区");
        RecyclerView list = d.findViewById(R.id.data_list);
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            Acc.row(list, name).findViewById(R.id.text_view).performClick();
        }
    }

    private static void kinds(ApproveStep1Activity s, String... names) {
        // Taps each named goods type once, selecting it.
        RecyclerView kinds = s.findViewById(R.id.goods_type_recycler_view);
        for (String k : names) {
            Acc.row(kinds, k).performClick();
        }
    }

    /** Uploads a picture into each required picture row of the step. */
    private static void upload(Activity step, int listId, String... names) throws Exception {
        for (String name : names) {
            // Every row opens the picker again, so the picker's time gate is reset before each
            // row, not once per step.
            AccBase.pickerReady();
            Acc.row(step.findViewById(listId), name).findViewById(R.id.item_upload_layout).performClick();
            Acc.pick(step);
            // Uploads are asynchronous; each row must show its picture before the next row is
            // tapped.
            AppRun.waitUntil(name + " uploaded", () -> Acc.uploaded(step.findViewById(listId), name));
        }
    }

    /**
     * Rows differ in the id of their edit field (item_invoice_et, item_address_et2), so the caller
     * names it. The text is set directly on that field.
     */
    private static void typeIn(Activity step, int listId, String name, int editId, String text) {
        ((TextView) Acc.row(step.findViewById(listId), name).findViewById(editId)).setText(text);
    }

    @Test
    public void certifyAPharmacy() throws Exception {
        AppServer server = AppRun.server();
        Acc.allowPhotos();
        ApproveStep1Activity s1 = step1();
        Acc.type(s1, R.id.step_storename_et, "安康大药房");
        region(s1);
        assertEquals("浙江省 杭州市 西湖区", Acc.text(s1, R.id.step_area_tv));
        kinds(s1, "化学药制剂", "中成药");
        Acc.click(s1, R.id.step1_next_tv);
        ApproveStep2Activity licences = AppRun.next(s1, ApproveStep2Activity.class);
        // Step 1 is saved to store 3 before the wizard moves on.
        JsonObject store = server.state().byId("stores", "3");
        assertEquals("安康大药房", Json.s(store, "shop_name"));
        // Only the district of the chosen region is stored as area.
        assertEquals("西湖区", Json.s(store, "area"));
        // The two chosen kinds are stored as their ids joined by a comma: 1,2.
        assertEquals("1,2", Json.s(store, "goods_new_type_id"));

        upload(licences, R.id.step2_recyclerView, "营业执照", "药品经营许可证");
        Acc.click(licences, R.id.step2_next_tv);
        // The identity pictures come on a second screen of the same step-2 class.
        ApproveStep2Activity ids = AppRun.next(licences, ApproveStep2Activity.class);
        upload(ids, R.id.step2_recyclerView, "法人身份证人像面", "法人身份证国徽面", "采购委托书");
        Acc.click(ids, R.id.step2_next_tv);

        ApproveStep4Activity invoice = AppRun.next(ids, ApproveStep4Activity.class);
        // The invoice type row is only looked up, not tapped.
        Acc.row(invoice.findViewById(R.id.invoice_type_recyclerView), "增值税普通发票");
        Acc.click(invoice, R.id.step4_next_tv);
        AppRun.latestDialog().findViewById(R.id.invoice_default_affirm_tv).performClick();

        ApproveStep5Activity contact = AppRun.next(invoice, ApproveStep5Activity.class);
        typeIn(contact, R.id.step5_recyclerView, "联系人", R.id.item_invoice_et, "周安康");
        typeIn(contact, R.id.step5_recyclerView, "联系电话", R.id.item_invoice_et, "057188886666");
        typeIn(contact, R.id.step5_recyclerView, "收货地址", R.id.item_address_et2, "浙江省杭州市西湖区教工路18号");
        Acc.click(contact, R.id.step5_next_tv);
        Dialog done = Acc.dialogWith("等待平台审核");
        assertEquals("1", Json.s(store, "status"));
        assertEquals("周安康", Json.s(store, "username"));
        // The address keeps only the part after the region: 浙江省杭州市西湖区教工路18号 becomes 教工路18号.
        assertEquals("教工路18号", Json.s(store, "address"));
        // Five uploads: two licences plus three identity pictures. Each became one qualification
        // row of store 3.
        assertEquals(5, server.requests("index/upload").size());
        assertEquals(5, server.state().where("qualifications", "store_id", "3").size());
        done.findViewById(R.id.ok).performClick();
        AppRun.waitUntil("idle", () -> true);
        // Closing the done dialog stores status 1 in the app's preferences.
        assertEquals("1", MyApplication.basePreferences.getStatus());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void step1Checks() {
        AppServer server = AppRun.server();
        // Setting s4 to 1 in bind_settings before the wizard opens makes the invite code required;
        // the screen shows this by changing the field's hint.
        server.state().where("bind_settings", "field", "s4").get(0).addProperty("value", 1);
        ApproveStep1Activity s1 = step1();
        String required = s1.getString(R.string.regist_invisit_code_hint1);
        AppRun.waitUntil("the code required", () -> required.equals(((TextView) s1.findViewById(R.id.invite_code_et)).getHint().toString()));
        Acc.click(s1, R.id.step1_next_tv);
        assertEquals("请输入店铺名称", Acc.toast());
        Acc.type(s1, R.id.step_storename_et, "安康大药房");
        Acc.click(s1, R.id.step1_next_tv);
        assertEquals("请选择所在地区", Acc.toast());
        region(s1);
        Acc.click(s1, R.id.step1_next_tv);
        // The toast for a missing code is the same text as the required hint.
        assertEquals(required, Acc.toast());
        Acc.type(s1, R.id.invite_code_et, "YW1001");
        Acc.click(s1, R.id.step1_next_tv);
        assertEquals("请选择经营种类", Acc.toast());
        // None of the checks reached the server's step-1 save.
        assertTrue(server.requests("register_settings/set_s").isEmpty());
        // With a salesman's code the app offers to wait for the salesman's provisional review.
        kinds(s1, "中成药");
        Acc.click(s1, R.id.step1_next_tv);
        Acc.dialogWith("等待临时审核");
        // The invite code is saved on store 3 even though the app offers to wait for a provisional
        // review.
        assertEquals("YW1001", Json.s(server.state().byId("stores", "3"), "invite_code"));
    }

    @Test
    public void licencesMustBeUploaded() {
        AppServer server = AppRun.server();
        ApproveStep1Activity s1 = step1();
        Acc.type(s1, R.id.step_storename_et, "安康大药房");
        region(s1);
        kinds(s1, "中成药");
        Acc.click(s1, R.id.step1_next_tv);
        ApproveStep2Activity licences = AppRun.next(s1, ApproveStep2Activity.class);
        // The licence row exists but gets no picture, so the step stops at its first required
        // upload.
        Acc.row(licences.findViewById(R.id.step2_recyclerView), "营业执照");
        Acc.click(licences, R.id.step2_next_tv);
        assertEquals("请上传营业执照", Acc.toast());
        // No step-2 save request is sent while a picture is missing.
        assertTrue(server.requests("register_settings/set2_s").isEmpty());
    }
}
