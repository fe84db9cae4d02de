/*
 * Covers the approval state screen shown to stores whose certification is not approved; tapping
 * the My tab of such a store opens this screen. The in-review store, 13800000001, gets the review
 * panel and cannot resubmit. The refused store, 13800000004, gets the refusal reasons and a detail
 * screen listing the refused items. Resubmitting that detail is accepted only after each refused
 * item has changed, and it puts store 5 back in review.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.ui.ApproveResultDetailActivity;
import com.lc.yaosubao.module_account.ui.ApproveStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** The approval state of a store in review or refused, and resubmitting what was refused. */
@RunWith(RobolectricTestRunner.class)
public class ApproveStateTest extends AccBase {

    private static ApproveStateActivity state(String phone) {
        // The gate on the My tab opens the approval state screen in place of the My page.
        AppRun.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_layout).performClick();
        return AppRun.next(main, ApproveStateActivity.class);
    }

    @Test
    public void inReview() {
        AppRun.server();
        ApproveStateActivity s = state("13800000001");
        // The prefix 审核编号: is five characters long, so a length above 5 means a number has been
        // appended; here it is 审核编号:0, six characters.
        AppRun.waitUntil("the status", () -> Acc.text(s, R.id.orderNumberTv2).length() > 5);
        assertEquals(View.VISIBLE, s.findViewById(R.id.review).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.defeated).getVisibility());
        assertEquals("审核编号:0", Acc.text(s, R.id.orderNumberTv2));
        // In review nothing can be resubmitted.
        Acc.click(s, R.id.resubmitTv);
        assertEquals(null, org.robolectric.Shadows.shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void refusedThenResubmit() throws Exception {
        AppServer server = AppRun.server();
        // Photo access is granted up front, because the licence is re-uploaded later in the test.
        Acc.allowPhotos();
        ApproveStateActivity s = state("13800000004");
        AppRun.waitUntil("the refusal", () -> s.findViewById(R.id.defeated).getVisibility() == View.VISIBLE);
        // Each refusal reason is on its own line after a single label.
        assertEquals("拒绝原因:营业执照图片模糊，请重新上传清晰完整的照片\n发票抬头须与营业执照上的名称一致",
                Acc.text(s, R.id.defeatedText));
        Acc.click(s, R.id.gotoApprove);
        ApproveResultDetailActivity d = AppRun.next(s, ApproveResultDetailActivity.class);
        RecyclerView refused = d.findViewById(R.id.invoice_recyclerView);
        View licence = Acc.row(refused, "营业执照");
        assertTrue(AppRun.texts(licence).contains("营业执照图片模糊，请重新上传清晰完整的照片"));
        // Resubmitting the refused picture and title unchanged is refused by the server.
        Acc.click(d, R.id.step2_next_tv);
        // Nothing was changed yet, so the server names the item that must be changed.
        Acc.toast("请修改被驳回的内容：营业执照");

        licence.findViewById(R.id.item_approve_upload_tv).performClick();
        Acc.dialogWith("从相册选择").findViewById(R.id.header_album).performClick();
        Acc.pick(d);
        AppRun.waitUntil("the upload", () -> Acc.uploaded(refused, "营业执照"));
        ((TextView) Acc.row(refused, "发票抬头").findViewById(R.id.item_invoice_et)).setText("福寿堂大药房");
        // Lets the title edit settle before the form is submitted.
        AppRun.waitUntil("idle", () -> true);
        Acc.click(d, R.id.step2_next_tv);
        AppRun.waitUntil("the resubmission", d::isFinishing);
        JsonObject store = server.state().byId("stores", "5");
        // Store 5 belongs to 13800000004; a status of 1 puts it back in review.
        assertEquals("1", Json.s(store, "status"));
        assertEquals("福寿堂大药房", Json.s(store.getAsJsonObject("form"), "billing_title"));
        // The licence now points to the new upload, whose name starts with upload_, rather than
        // the refused picture.
        assertTrue(Json.s(store.getAsJsonObject("form"), "business_license").startsWith("upload_"));
    }
}
