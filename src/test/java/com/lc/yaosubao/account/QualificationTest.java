/*
 * Tests the licence screens. One test renews an expired licence from the prompt on home. The
 * others use the store list reached from My to upload a store's licence, list the licences it
 * still lacks and withdraw a pending change application. Uploads go through uploadInto, which taps
 * a row's upload button and lets Acc.pick supply a picture once Acc.allowPhotos has run. The
 * resulting applications are read back from the server's aptitude_changes rows by store id through
 * changes. Rows are found by their visible text with Acc.row.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.ui.ApproveInfoListActivity;
import com.lc.yaosubao.module_account.ui.ApproveInfoListNewActivity;
import com.lc.yaosubao.module_account.ui.ModifyRecordActivity;
import com.lc.yaosubao.module_account.ui.NotYetUploadActivity;
import com.lc.yaosubao.module_account.ui.ShopListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** Renewing expiring licences, and each store's licences with their change applications. */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest extends AccBase {

    /**
     * The aptitude_changes rows whose store_id equals store; the tests read get(0) once exactly
     * one application exists.
     */
    private static List<JsonObject> changes(AppServer server, String store) {
        return server.state().where("aptitude_changes", "store_id", store);
    }

    /**
     * Only starts the upload, so callers wait for the row to show it; Acc.allowPhotos must have
     * been called earlier in the test.
     */
    private static void uploadInto(Activity screen, RecyclerView list, String name) throws Exception {
        Acc.row(list, name).findViewById(R.id.item_approve_upload_tv).performClick();
        Acc.pick(screen);
    }

    /** 13800000003's drug licence has expired: home asks to renew it. */
    @Test
    public void renewExpiring() throws Exception {
        AppServer server = AppRun.server();
        Acc.allowPhotos();
        // Signing 13800000003 in before MainActivity is built lets home find the expired licence
        // and show the upload dialog.
        AppRun.signIn("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Acc.dialogWith("去上传").findViewById(R.id.affirm_affirm_tv).performClick();
        ApproveInfoListActivity renew = AppRun.next(main, ApproveInfoListActivity.class);
        RecyclerView list = renew.findViewById(R.id.approveInfoRecyclerView);
        Acc.row(list, "药品经营许可证");
        // Nothing new uploaded: the server has nothing to review.
        Acc.click(renew, R.id.approve_affirm_tv);
        Acc.toast("请上传新的资质图片");
        uploadInto(renew, list, "药品经营许可证");
        // The renewal is confirmed only once the row shows the uploaded picture.
        AppRun.waitUntil("the upload", () -> Acc.uploaded(list, "药品经营许可证"));
        Acc.click(renew, R.id.approve_affirm_tv);
        AppRun.waitUntil("the renewal", renew::isFinishing);
        assertEquals("修改成功", Acc.toast());
        // The application for store "4" names field drug_license, has status 1 and an image name
        // starting "upload_".
        JsonObject c = changes(server, "4").get(0);
        assertEquals("drug_license", Json.s(c, "field"));
        assertEquals(1, Json.i(c, "status"));
        assertTrue(Json.s(c, "image").startsWith("upload_"));
    }

    /**
     * Signs in 13800000000 and opens ShopListActivity from My's qualification entry.
     */
    private static ShopListActivity shops(AppServer server) {
        MainActivity main = Acc.my(server, "13800000000");
        main.findViewById(R.id.my_qualification_layout).performClick();
        return AppRun.next(main, ShopListActivity.class);
    }

    @Test
    public void storeLicences() throws Exception {
        AppServer server = AppRun.server();
        Acc.allowPhotos();
        ShopListActivity shops = shops(server);
        RecyclerView list = shops.findViewById(R.id.base_recyclerView);
        assertTrue(AppRun.texts(Acc.row(list, "康宁大药房")).contains("1"));
        Acc.row(list, "康宁大药房城西店").findViewById(R.id.tv_aptitude).performClick();
        ApproveInfoListNewActivity info = AppRun.next(shops, ApproveInfoListNewActivity.class);
        // The second store's licence screen is opened for account "6".
        assertEquals("6", info.getIntent().getStringExtra("uid"));
        uploadInto(info, info.findViewById(R.id.approveInfoRecyclerView), "营业执照");
        // An upload on this screen asks for confirmation; accepting it creates exactly one
        // application for store "6", on business_license.
        Acc.dialogWith("是否修改资质申请").findViewById(R.id.affirm_affirm_tv).performClick();
        AppRun.waitUntil("the application", () -> changes(server, "6").size() == 1);
        assertEquals("business_license", Json.s(changes(server, "6").get(0), "field"));
        // The licences the store's type asks for that it has not uploaded.
        Acc.click(info, R.id.tv_not_yet);
        NotYetUploadActivity notYet = AppRun.next(info, NotYetUploadActivity.class);
        Acc.row(notYet.findViewById(R.id.approveInfoRecyclerView), "GSP认证证书");
    }

    @Test
    public void withdrawAnApplication() {
        AppServer server = AppRun.server();
        ShopListActivity shops = shops(server);
        // The first store's apply button opens its change record, where the pending application
        // has a withdraw button.
        Acc.row(shops.findViewById(R.id.base_recyclerView), "康宁大药房").findViewById(R.id.tv_apply).performClick();
        ModifyRecordActivity record = AppRun.next(shops, ModifyRecordActivity.class);
        View pending = Acc.row(record.findViewById(R.id.base_recyclerView), "取消资质修改申请");
        pending.findViewById(R.id.item_approve_sure_tv).performClick();
        Acc.dialogWith("亲,确定要取消审核吗?").findViewById(R.id.affirm_affirm_tv).performClick();
        // Withdrawing after confirmation sets application "1" to status 4 on the server; the test
        // polls because the request is asynchronous.
        AppRun.waitUntil("the withdrawal", () -> Json.i(server.state().byId("aptitude_changes", "1"), "status") == 4);
    }
}
