/*
 * Drives the feedback and help-centre screens from the My tab against a fresh AppServer. A sent
 * form is checked in three places: the screen closes, the toast shows, and the server's feedbacks
 * table holds the row. Refused input is checked by the toast and by no Feedback/set request
 * reaching the server.
 */
package com.lc.yaosubao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.form_submit.FeedbackActivity;
import com.lc.yaosubao.activity.general.HelpCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Feedback from My (the live room's report opens the same screen: see the live area's tests) and the help centre. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Set anew by each test from AppRun.server(), then read for stored rows and recorded requests.
     */
    private AppServer server;

    /**
     * Waiting for the 其他 row means the feedback types have arrived and been laid out before a test
     * taps one.
     */
    private FeedbackActivity openFeedback() {
        server = AppRun.server();
        FeedbackActivity f = Mine.tap(Mine.open(server), R.id.feedback_layout, FeedbackActivity.class);
        Mine.row(f.findViewById(R.id.feedback_list), "其他");
        return f;
    }

    @Test
    public void sendsFeedbackOfTheChosenType() {
        FeedbackActivity f = openFeedback();
        assertTrue(AppRun.texts(f.getWindow().getDecorView()).contains("意见反馈"));
        RecyclerView types = f.findViewById(R.id.feedback_list);
        Mine.row(types, "物流配送").performClick();
        Mine.type(f, R.id.content_edit, "冷链药品送到时包装破损，希望改进");
        Mine.type(f, R.id.qq_email, "caigou@kangning.example");
        f.findViewById(R.id.submit_feedback_tv).performClick();
        // The screen finishes itself once the submit answer comes back, so the toast and the table
        // are read only after that.
        AppRun.waitUntil("the feedback sent", f::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server is new for this test, so the first feedbacks row is the one just sent.
        JsonObject row = server.state().all("feedbacks").get(0);
        // The 物流配送 row chosen above is stored as ftype 3.
        assertEquals(3, row.get("ftype").getAsInt());
        // The id of the account Mine.open signs in, the same row PersonalTest reads as accounts 1.
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals("冷链药品送到时包装破损，希望改进", row.get("content").getAsString());
        // The contact field's text is kept in the phone column.
        assertEquals("caigou@kangning.example", row.get("phone").getAsString());
    }

    @Test
    public void refusesEmptyContentOrContact() {
        FeedbackActivity f = openFeedback();
        // Content is checked before contact: with both empty, only the content message shows.
        f.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("请描述您遇到的问题或建议", ShadowToast.getTextOfLatestToast());
        Mine.type(f, R.id.content_edit, "希望增加发票下载");
        f.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("请填写QQ号或联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        // Neither refusal sent anything, so the screen is still open and no request was recorded.
        assertTrue(server.requests("Feedback/set").isEmpty());
    }

    @Test
    public void helpCentreListsTheQuestions() {
        server = AppRun.server();
        HelpCenterActivity h = Mine.tap(Mine.open(server), R.id.help_layout, HelpCenterActivity.class);
        RecyclerView list = h.findViewById(R.id.help_center_list);
        // Waits for the last question so the whole list is loaded before its rows are read.
        Mine.row(list, "如何修改收货地址");
        assertTrue(AppRun.texts(h.getWindow().getDecorView()).contains("帮助中心"));
        // Mine.rows joins each row's texts with spaces, and the regex drops everything from the
        // first space, so only each row's first text is compared, in order.
        assertEquals("如何快速找到自己需要的药品\n资质审核需要多长时间\n订单多久可以发货\n如何申请退货退款\n如何修改收货地址\n",
                Mine.rows(list).replaceAll(" [^\n]*", ""));
    }
}
