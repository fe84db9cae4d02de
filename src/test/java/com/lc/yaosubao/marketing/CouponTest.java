/*
 * Exercises the coupon centre, the usable and used lists under My coupons, and the new-customer
 * gift, all reached from the main screen through Mk. Assertions compare the laid-out text of list
 * rows, where a row's texts are joined by spaces and rows by newlines, against the server's
 * user_coupons table and its request log. The server is kept in a field so the private last helper
 * can read the newest request for a path. openCentre, or the first line of a test, must set that
 * field before last or any server check runs.
 */
package com.lc.yaosubao.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_coupon.CouponCenterActivity;
import com.lc.yaosubao.activity.mall_coupon.MineCouponActivity;
import com.lc.yaosubao.module_mall.ui.GoodsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;

/** The coupon centre (Home → 领券中心), my coupons (My → 优惠券), the new-customer gift. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Set by openCentre or by each test's first line; last and the server checks read it.
     */
    private AppServer server;

    /**
     * Returns only once the 满1000减120 row is laid out, so the list has loaded before callers read
     * it.
     */
    private CouponCenterActivity openCentre() {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        Mk.tapText(main, "领券中心");
        CouponCenterActivity c = AppRun.next(main, CouponCenterActivity.class);
        Mk.row(c, R.id.coupon_recyclerView, "满1000减120");
        return c;
    }

    /**
     * Every row's texts on one line each, after waiting for at least one row.
     */
    private static String list(CouponCenterActivity c) {
        return Mk.rows(c, R.id.coupon_recyclerView, 1);
    }

    @Test
    public void browseFilterAndClaim() {
        CouponCenterActivity c = openCentre();
        String rows = list(c);
        // Each state has its own ending: a claimable coupon ends with its taken share, a sold-out
        // one with 已抢完, and a claimed one with neither.
        assertTrue(rows, rows.startsWith("满100减10 ¥ 10 满100可用\n"));
        assertTrue(rows, rows.contains("济世医药满200减15 ¥ 15 满200可用 已抢0.0%"));
        assertTrue(rows, rows.contains("感冒用药专用券 ¥ 5 专用券 已抢0.0%"));
        assertTrue(rows, rows.contains("满1000减120 ¥ 120 满1000可用 已抢完"));
        // 满150减12 is not offered in the centre; it appears later among the used and expired
        // coupons.
        assertFalse(rows, rows.contains("满150减12"));

        // Claim: the row turns to claimed, the server holds the coupon.
        View jishi = Mk.row(c, R.id.coupon_recyclerView, "济世医药满200减15");
        // The claim is proven on the server: exactly one user_coupons row for user 1 and coupon 4.
        jishi.findViewById(R.id.item_coupon_status_btn).performClick();
        // (GetCouponPost reads the answer without the base parser, so the app's toast stays empty.)
        AppRun.waitUntil("the claim", () -> 1 == server.state().find("user_coupons", u -> u.get("user_id").getAsInt() == 1
                && u.get("coupon_id").getAsInt() == 4).size());
        // The claimed row drops its share text, so the match runs up to the line break.
        AppRun.waitUntil("the claimed row", () -> list(c).contains("济世医药满200减15 ¥ 15 满200可用\n"));

        // A sold-out coupon: the tap sends nothing.
        Mk.row(c, R.id.coupon_recyclerView, "满1000减120").findViewById(R.id.item_coupon_status_btn).performClick();
        // The count is still one coupon/get request, so the sold-out tap added none.
        assertEquals(1, server.requests("coupon/get").size());

        // A claimed coupon leads to the goods it can be used on.
        Mk.row(c, R.id.coupon_recyclerView, "济世医药满200减15").findViewById(R.id.item_coupon_status_btn).performClick();
        // On a claimed coupon the same button starts the goods list, passing the coupon id and its
        // threshold as string extras.
        Intent goods = shadowOf(c).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("4", goods.getStringExtra("coupon_id"));
        assertEquals("200", goods.getStringExtra("coupon_man"));

        // The class tabs, the search words and the threshold in the side filter.
        Mk.tapText(c, "店铺券");
        // The tab tap sends coupon/index with class_id 2, and the second wait covers the list
        // redrawing after the answer.
        AppRun.waitUntil("the shop coupons", () -> "2".equals(last("coupon/index").p("class_id")));
        AppRun.waitUntil("the shop coupons", () -> !list(c).contains("满100减10"));
        assertTrue(list(c), list(c).contains("江南医药满500减60") && !list(c).contains("感冒用药专用券"));
        Mk.tapText(c, "全部");
        Mk.type(c, R.id.coupon_search_et, "感冒");
        c.findViewById(R.id.coupon_search_tv).performClick();
        // A search under 全部 leaves exactly one row, so splitting on newlines gives a length of 1.
        AppRun.waitUntil("the search", () -> list(c).startsWith("感冒用药专用券") && list(c).split("\n").length == 1);
    }

    /**
     * With no request yet for the path, r.get(-1) throws IndexOutOfBoundsException.
     */
    private standin.Req last(String path) {
        java.util.List<standin.Req> r = server.requests(path);
        return r.get(r.size() - 1);
    }

    @Test
    public void myCouponsUsableAndNot() {
        server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        // On the My tab, integral_layout leads to MineCouponActivity. Its first load asks
        // coupon/mine with status 1, which gives the usable list.
        MineCouponActivity m = Mk.fromMy(main, R.id.integral_layout, MineCouponActivity.class);
        String usable = Mk.rows(m, R.id.mine_list, 2);
        assertTrue(usable, usable.contains("满100减10"));
        assertTrue(usable, usable.contains("新人专享满200减30"));
        assertEquals("1", server.requests("coupon/mine").get(0).p("status"));

        Mk.row(m, R.id.mine_list, "满100减10").performClick();
        Intent goods = shadowOf(m).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("coupon_id"));

        // The second tab lists used and expired coupons. Tapping one of those starts nothing,
        // unlike a usable coupon, which starts the goods list.
        m.findViewById(R.id.tab_views02).performClick();
        AppRun.waitUntil("the used and expired", () -> Mk.rows(m, R.id.mine_list, 1).contains("满150减12"));
        String gone = Mk.rows(m, R.id.mine_list, 2);
        assertTrue(gone, gone.contains("满300减30"));
        assertFalse(gone, gone.contains("满100减10"));
        Mk.row(m, R.id.mine_list, "满150减12").performClick();
        assertTrue(Mk.startedNothing(m));
    }

    @Test
    public void newCustomerGiftOnTheFirstHomeVisit() {
        server = AppRun.server();
        // A different account, user 4: the gift dialog shows on the home screen, and the gift
        // coupon is already on the server by then.
        MainActivity main = Mk.main("13800000003");
        Dialog gift = Mk.dialogOf(main, R.id.new_gift_img);
        assertEquals(1, server.state().find("user_coupons", u -> u.get("user_id").getAsInt() == 4
                && u.get("coupon_id").getAsInt() == 2).size());
        gift.findViewById(R.id.new_gift_img).performClick();
        gift.findViewById(R.id.new_gift_img).performClick();
        // After the taps on the image, the dialog is no longer showing.
        assertFalse(gift.isShowing());

        MineCouponActivity m = Mk.fromMy(main, R.id.integral_layout, MineCouponActivity.class);
        // The gift coupon is listed under My coupons, whose title bar is checked as well.
        Mk.row(m, R.id.mine_list, "新人专享满200减30");
        TextView title = m.findViewById(R.id.base_title_name_tv);
        assertEquals("我的优惠券", title.getText().toString());
    }
}
