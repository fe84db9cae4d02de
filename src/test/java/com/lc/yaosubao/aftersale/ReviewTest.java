/*
 * Tests the review screen for a to-review order with two goods rows. rate() gives a row all three
 * scores. attachPhoto() taps the photo slot and answers the picker with one image copied to a temp
 * file. Publishing then opens the success page. The tests read back the goods_comments rows for
 * order 4 to check scores, text and per-row image counts, and check that publishing with a score
 * missing only shows a toast and sends nothing.
 */
package com.lc.yaosubao.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_order.CommentSuccessActivity;
import com.lc.yaosubao.activity.mall_order.PublishCommentActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Json;

/** My → 待评价 → 评价: rate each goods of the order, with words and a photo, then the success page. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Every test opens the review for the same order, whose two goods are rows 0 and 1 of
     * comment_list.
     */
    private static PublishCommentActivity open() {
        OrderListActivity orders = Go.fromMy(Go.main("13800000000"), R.id.stay_evaluate, OrderListActivity.class);
        Go.row(orders, R.id.tab_order_recyclerView, "板蓝根颗粒").findViewById(R.id.item_order_evaluate_tv).performClick();
        return AppRun.next(orders, PublishCommentActivity.class);
    }

    /**
     * Taps one star in each of the three score rows. The first test expects star 5 and service 4
     * stored, which matches the zt_star5 and sd_star4 taps.
     */
    private static void rate(View row) {
        row.findViewById(R.id.zt_star5).performClick();
        row.findViewById(R.id.sd_star4).performClick();
        row.findViewById(R.id.td_star5).performClick();
    }

    @Test
    public void reviewWithPhoto() throws Exception {
        AppServer server = AppRun.server();
        PublishCommentActivity publish = open();
        View first = Go.rowAt(publish, R.id.comment_list, 0);
        View second = Go.rowAt(publish, R.id.comment_list, 1);
        rate(first);
        rate(second);
        EditText words = first.findViewById(R.id.content_edit);
        // The field is focused before its text is set, the way a person types into it.
        words.requestFocus();
        words.setText("包装完好，效期新鲜");

        // A photo for the second goods, chosen in the picker.
        attachPhoto(server, publish, second);

        publish.findViewById(R.id.publish_btn).performClick();
        CommentSuccessActivity success = AppRun.next(publish, CommentSuccessActivity.class);
        Go.shows(success, "赚取20积分");
        // Order 4 moving to status 6 and two goods_comments rows show that one comment was stored
        // per goods. The single index/upload request shows the one photo was uploaded once.
        assertEquals(6, Json.i(server.state().byId("orders", "4"), "status"));
        List<JsonObject> rows = server.state().where("goods_comments", "indent_id", "4");
        assertEquals(2, rows.size());
        JsonObject a = rows.get(0), b = rows.get(1);
        assertEquals("包装完好，效期新鲜", Json.s(a, "content"));
        assertEquals(5, Json.i(a, "star"));
        assertEquals(4, Json.i(a, "service"));
        assertEquals(1, b.getAsJsonArray("images").size());
        assertEquals(1, server.requests("index/upload").size());
    }

    @Test
    public void aPhotoOnTheFirstGoodsOnlyIsSaved() throws Exception {
        AppServer server = AppRun.server();
        PublishCommentActivity publish = open();
        View first = Go.rowAt(publish, R.id.comment_list, 0);
        rate(first);
        rate(Go.rowAt(publish, R.id.comment_list, 1));

        // A photo for the first goods only; the last goods has none.
        attachPhoto(server, publish, first);

        publish.findViewById(R.id.publish_btn).performClick();
        AppRun.next(publish, CommentSuccessActivity.class);
        List<JsonObject> rows = server.state().where("goods_comments", "indent_id", "4");
        assertEquals(2, rows.size());
        // The photo must stay with the first goods row, and the second row's images array must be
        // empty.
        assertEquals(1, rows.get(0).getAsJsonArray("images").size());
        assertEquals(0, rows.get(1).getAsJsonArray("images").size());
    }

    @Test
    public void everyGoodsNeedsAllThreeScores() {
        AppServer server = AppRun.server();
        PublishCommentActivity publish = open();
        View first = Go.rowAt(publish, R.id.comment_list, 0);
        // Publishing with no scores at all already shows the missing-score toast.
        publish.findViewById(R.id.publish_btn).performClick();
        assertEquals("您还有商品没有评分", ShadowToast.getTextOfLatestToast());
        rate(first);
        // The second row gets only one of its three scores, so the check must still fail. The
        // toast is reset first so that the next assertion reads a new toast, not the earlier one.
        Go.rowAt(publish, R.id.comment_list, 1).findViewById(R.id.zt_star3).performClick();
        ShadowToast.reset();
        publish.findViewById(R.id.publish_btn).performClick();
        assertEquals("您还有商品没有评分", ShadowToast.getTextOfLatestToast());
        assertTrue(Go.startedNothing(publish));
        // Zero indent/comment requests proves that the partly scored form never reached the
        // server.
        assertEquals(0, server.requests("indent/comment").size());
    }

    /** Picks the stand-in's photo for a goods row in the picker. */
    private static void attachPhoto(AppServer server, PublishCommentActivity publish, View row) throws Exception {
        // Tapping the slot starts the picker for a result. The extra getNextStartedActivity call
        // takes that start off the plain started-activity queue as well, so a later look at the
        // next started screen does not return the picker.
        row.findViewById(R.id.img1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png");
        // The picker answers with file paths, so the image from server.image("photo_box") is first
        // written to a temp file.
        try (InputStream in = new URL(server.image("photo_box")).openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        // Answers the picker's own intent with RESULT_OK and a selectItems list holding the one
        // path.
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
    }
}
