/*
 * Drives the store address list and its add-or-change form against AppServer, reached from the My
 * tab or by opening a push notification of type 6. The list shows each address with its state, and
 * refused entries carry their reason. The form needs a region picked level by level, a detail line
 * and an uploaded papers picture, and it refuses each missing part with a toast. Tests check the
 * rows in store_addresses and the recorded requests, and a rejected second upload clears the
 * papers from the first.
 */
package com.lc.yaosubao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.MedioPhoneActivity;
import com.lc.yaosubao.dialog.LoadingDialog;
import com.lc.yaosubao.module_address.ui.ConsigneeAddressAddActivity;
import com.lc.yaosubao.module_address.ui.ConsigneeAddressListActivity;
import com.luck.picture.lib.tools.DoubleUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.AppServer;

/** Store delivery addresses: My → 地址管理 (or push type 6): the list, add or change with papers. */
@RunWith(RobolectricTestRunner.class)
public class StoreAddressTest {

    private AppServer server;
    private MainActivity main;

    /**
     * Camera and storage permissions are granted before any screen opens, so the later papers pick
     * can run straight away.
     */
    private ConsigneeAddressListActivity openList() {
        server = AppRun.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Mine.open(server);
        return Mine.tap(main, R.id.address, ConsigneeAddressListActivity.class);
    }

    private static RecyclerView list(ConsigneeAddressListActivity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private ConsigneeAddressAddActivity openForm(ConsigneeAddressListActivity list, View tap) {
        tap.performClick();
        // The form shows the 地址变更手续 label once it has loaded, so the wait gates every test on
        // that.
        ConsigneeAddressAddActivity add = AppRun.next(list, ConsigneeAddressAddActivity.class);
        AppRun.waitUntil("the papers asked for", () -> Mine.text(add, R.id.uploadTv).equals("地址变更手续"));
        return add;
    }

    /** 所在地区: province, city, district in the dialog's list. */
    private static void chooseArea(ConsigneeAddressAddActivity add) {
        add.findViewById(R.id.areaLayout).performClick();
        RecyclerView regions = AppRun.latestDialog().findViewById(R.id.data_list);
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            Mine.row(regions, name).findViewById(R.id.text_view).performClick();
        }
    }

    /**
     * The form keeps the upload result in its private img_str field, read by reflection; a
     * non-empty value means the server answered the upload.
     */
    private void attachPapers(ConsigneeAddressAddActivity add) throws Exception {
        add.findViewById(R.id.modify_address_uploade_layout).performClick();
        // Papers are not cropped, unlike the avatar.
        Mine.pick(add, Mine.picture("papers"), false);
        Field uploaded = ConsigneeAddressAddActivity.class.getDeclaredField("img_str");
        uploaded.setAccessible(true);
        AppRun.waitUntil("the papers uploaded", () -> {
            try {
                return !((String) uploaded.get(add)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void listsAddressesAndAddsOneForReview() throws Exception {
        ConsigneeAddressListActivity list = openList();
        assertTrue(AppRun.texts(list.getWindow().getDecorView()).contains("收货地址"));
        // An address already accepted offers 申请修改.
        assertTrue(String.join(" ", AppRun.texts(Mine.row(list(list), "浙江省杭州市西湖区文三路100号康宁大药房"))).contains("申请修改"));
        // The refused row shows the 重新提交 label and the reason, in that exact order.
        assertEquals("浙江省杭州市拱墅区莫干山路58号仓库 重新提交 拒绝原因：变更手续照片不清晰，请重新上传",
                String.join(" ", AppRun.texts(Mine.row(list(list), "莫干山路"))));

        ConsigneeAddressAddActivity add = openForm(list, list.findViewById(R.id.add_new_address_tv));
        assertTrue(AppRun.texts(add.getWindow().getDecorView()).contains("申请添加地址"));
        // A new address has no old address to show; the change form shows it.
        assertEquals(View.GONE, add.findViewById(R.id.oldAddressLayout).getVisibility());
        // The example of the papers opens full size.
        add.findViewById(R.id.exampleImg).performClick();
        // Tapping the example picture opens MedioPhoneActivity.
        AppRun.next(add, MedioPhoneActivity.class);
        chooseArea(add);
        // The region label joins the three chosen names with spaces.
        assertEquals("浙江省 杭州市 西湖区", Mine.text(add, R.id.areaTv));
        Mine.type(add, R.id.modifyAddressEt, "西溪路88号二号仓库");
        attachPapers(add);
        add.findViewById(R.id.comment_btn).performClick();
        // The form finishes itself only after the create request succeeds.
        AppRun.waitUntil("the request sent", () -> add.isFinishing());
        assertEquals("操作成功，等待后台审核...", ShadowToast.getTextOfLatestToast());

        JsonObject row = server.state().find("store_addresses", r -> r.get("address").getAsString().equals("西溪路88号二号仓库")).get(0);
        assertEquals("1", row.get("store_id").getAsString());
        // The three region parts are stored separately, and here they are compared joined.
        assertEquals("浙江省杭州市西湖区", row.get("province").getAsString() + row.get("city").getAsString() + row.get("area").getAsString());
        // A sent address has status 1, which the list shows as 审核中.
        assertEquals(1, row.get("status").getAsInt());
        assertTrue(row.get("pic").getAsString().startsWith("upload_"));

        // The list reloads: the new address waits for review and cannot be opened.
        View added = Mine.row(list(list), "西溪路88号二号仓库");
        assertTrue(String.join(" ", AppRun.texts(added)).contains("审核中"));
        added.performClick();
        assertEquals("已提交后台审核中或不可修改...", ShadowToast.getTextOfLatestToast());
        // Tapping a pending row only toasts, and no screen is started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void resubmitsARefusedAddress() throws Exception {
        ConsigneeAddressListActivity list = openList();
        // Opening the refused row puts the form into change mode.
        ConsigneeAddressAddActivity add = openForm(list, Mine.row(list(list), "莫干山路"));
        assertTrue(AppRun.texts(add.getWindow().getDecorView()).contains("申请修改地址"));
        assertEquals("浙江省杭州市拱墅区莫干山路58号仓库", Mine.text(add, R.id.oldAddressTv));
        chooseArea(add);
        Mine.type(add, R.id.modifyAddressEt, "古墩路66号");
        attachPapers(add);
        add.findViewById(R.id.comment_btn).performClick();
        AppRun.waitUntil("the change sent", () -> add.isFinishing());
        // The change is sent as a create request carrying the refused record's id 172, and that
        // same row is updated.
        assertEquals("172", server.requests("register_settings/storeaddress_create").get(0).p("id"));
        JsonObject row = server.state().byId("store_addresses", "172");
        assertEquals("西湖区古墩路66号", row.get("area").getAsString() + row.get("address").getAsString());
        assertEquals(1, row.get("status").getAsInt());
        assertTrue(String.join(" ", AppRun.texts(Mine.row(list(list), "古墩路66号"))).contains("审核中"));
    }

    @Test
    public void aRefusedFileDropsTheEarlierPapers() throws Exception {
        ConsigneeAddressListActivity list = openList();
        ConsigneeAddressAddActivity add = openForm(list, Mine.row(list(list), "莫干山路"));
        chooseArea(add);
        Mine.type(add, R.id.modifyAddressEt, "古墩路66号");
        attachPapers(add);

        // Then a file that is no picture: the server answers 只能上传图片文件.
        File notAPicture = File.createTempFile("papers", ".txt");
        notAPicture.deleteOnExit();
        Files.write(notAPicture.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        // The picture selector ignores an open within 800 ms of the last; a person's second pick comes later.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        add.findViewById(R.id.modify_address_uploade_layout).performClick();
        Mine.pick(add, notAPicture, false);
        // The loading box shows from the pick on and goes with the server's answer.
        AppRun.waitUntil("the upload answered", () -> server.requests("index/upload").size() == 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));

        add.findViewById(R.id.comment_btn).performClick();
        assertEquals("请上传变更手续", ShadowToast.getTextOfLatestToast());
        // Nothing reached the create endpoint, as the missing papers stopped the submit.
        assertTrue(server.requests("register_settings/storeaddress_create").isEmpty());
    }

    @Test
    public void formRefusesMissingFields() throws Exception {
        ConsigneeAddressListActivity list = openList();
        ConsigneeAddressAddActivity add = openForm(list, list.findViewById(R.id.add_new_address_tv));
        // Fields are checked in order: region, then detail, then papers, as the toasts below show
        // one by one.
        add.findViewById(R.id.comment_btn).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.areaLayout).performClick();
        Dialog regions = AppRun.latestDialog();
        // The province list is only waited for, with no name tapped, so confirming complains that
        // no province is chosen.
        Mine.row(regions.findViewById(R.id.data_list), "浙江省");
        regions.findViewById(R.id.confirm).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        // Dismissed first so chooseArea opens a fresh dialog and AppRun.latestDialog returns it.
        regions.dismiss();
        chooseArea(add);

        add.findViewById(R.id.comment_btn).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        Mine.type(add, R.id.modifyAddressEt, "西溪路88号");
        add.findViewById(R.id.comment_btn).performClick();
        assertEquals("请上传变更手续", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("register_settings/storeaddress_create").isEmpty());
    }

    @Test
    public void pushTypeSixOpensTheAddresses() {
        server = AppRun.server();
        main = Mine.open(server);
        // Push runs once the person has agreed to the terms (as the welcome screen does).
        Application app = RuntimeEnvironment.getApplication();
        // The agreement flag, the collection auth and initSDK are set in this order, so push is
        // set up as after the welcome screen.
        MyApplication.basePreferences.setIsAgree(true);
        JCollectionAuth.setAuth(app, true);
        MyApplication.getInstance().initSDK();
        // A type 6 notification with an id is accepted and routed to the address list.
        assertTrue(JPushStandIn.openNotification(app, "{\"type\":6,\"id\":\"172\"}"));
        ConsigneeAddressListActivity list = AppRun.next(main, ConsigneeAddressListActivity.class);
        // The receiver first brings the main screen forward.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Mine.row(list(list), "文三路100号康宁大药房");
    }
}
