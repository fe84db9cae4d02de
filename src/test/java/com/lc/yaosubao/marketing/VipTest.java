/*
 * Walks the VIP screens for user 13800000000: the level page with its keep and upgrade conditions,
 * the spending calendar by year, month and day, and the three-page welfare pager before and after
 * the activity is rebuilt. It also covers the members' goods list on Home. Every test calls
 * AppRun.server() first, but only the calendar and goods tests keep the result, to check recorded
 * requests and stored goods. Screens are reached by tapping a view and taking the next started
 * activity, then polled until their loaded text appears.
 */
package com.lc.yaosubao.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.vip.VipCalendarActivity;
import com.lc.yaosubao.activity.vip.VipCalendarDayActivity;
import com.lc.yaosubao.activity.vip.VipCalendarMonthActivity;
import com.lc.yaosubao.activity.vip.VipExclusiveActivity;
import com.lc.yaosubao.activity.vip.VipLevelActivity;
import com.lc.yaosubao.activity.vip.VipWelfareActivity;
import com.lc.yaosubao.fragment.VipWelfareFragment;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import standin.AppServer;

/** VIP: the level (My → 会员等级), welfare, members' goods (Home), the spend calendar. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void levelWithItsConditionsThenTheCalendar() {
        AppRun.server();
        MainActivity main = Mk.main("13800000000");
        // The level screen resizes its side pictures on every layout, which asks for the next
        // layout: frames here run only as time passes, not all at once.
        ShadowChoreographer.setPaused(true);
        // With frames paused, the wait calls Mk.settle on each poll before it reads the store
        // name.
        VipLevelActivity v = Mk.fromMy(main, R.id.vip_level, VipLevelActivity.class);
        AppRun.waitUntil("the level", () -> {
            Mk.settle();
            return Mk.text(v, R.id.tv_name).equals("康宁大药房");
        });
        assertEquals("银卡会员，有效期至2030-12-31", Mk.text(v, R.id.tv_info));
        assertEquals("银卡会员保级条件（满足其一）", Mk.text(v, R.id.tv_cheng));
        assertEquals("升级金卡会员（满足其一）", Mk.text(v, R.id.tv_hong));
        // The silver level shows the keep and upgrade titles while vip_main_lan stays gone. The
        // keep list must name both the 2000 yuan purchase condition and the 8 orders condition.
        assertEquals(View.GONE, v.findViewById(R.id.vip_main_lan).getVisibility());
        Mk.layOut(v.findViewById(R.id.rv_cheng));
        String keep = String.join("|", AppRun.texts(v.findViewById(R.id.rv_cheng)));
        assertTrue(keep, keep.contains("有效期内累计采购满2000元") && keep.contains("有效期内累计下单满8笔"));

        // The records button on the level page must open the same VipCalendarActivity that is
        // reached from My.
        v.findViewById(R.id.btn_jilu).performClick();
        AppRun.next(v, VipCalendarActivity.class);
    }

    @Test
    public void spendCalendarYearMonthDay() {
        AppServer server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        VipCalendarActivity y = Mk.fromMy(main, R.id.my_rili_layout, VipCalendarActivity.class);
        // Year rows pair a year with its total: 2026 comes first and 2025 shows 2780.50.
        String years = Mk.rows(y, R.id.rv_content, 2);
        assertTrue(years, years.startsWith("2026年 "));
        assertTrue(years, years.contains("2025年 2780.50"));

        Mk.row(y, R.id.rv_content, "2026年").performClick();
        VipCalendarMonthActivity m = AppRun.next(y, VipCalendarMonthActivity.class);
        String months = Mk.rows(m, R.id.rv_content, 2);
        // December leads the 2026 months with 571.40. Its day view opens on 2026 and 12 and must
        // show 215.00 and 356.40.
        assertTrue(months, months.startsWith("12月 571.40\n"));
        Mk.row(m, R.id.rv_content, "12月").performClick();
        VipCalendarDayActivity d = AppRun.next(m, VipCalendarDayActivity.class);
        assertEquals("2026", Mk.text(d, R.id.tv_year));
        assertEquals("12", Mk.text(d, R.id.tv_month));
        String days = Mk.shows(d, "215.00");
        assertTrue(days, days.contains("356.40"));

        // The arrows move the calendar's month and ask for that month's spending.
        d.findViewById(R.id.btn_month_last).performClick();
        // One step back must set the month to 11 and send a member/expense_day request for the
        // first day of that month, 2026-11-01.
        AppRun.waitUntil("November", () -> Mk.text(d, R.id.tv_month).equals("11"));
        AppRun.waitUntil("November's spending", () -> server.requests("member/expense_day").stream()
                .anyMatch(r -> r.p("day").equals("2026-11-01")));
        // One more step back must show 1030.00 and no longer show December's 356.40.
        d.findViewById(R.id.btn_month_last).performClick();
        days = Mk.shows(d, "1030.00");
        assertFalse(days, days.contains("356.40"));
    }

    @Test
    public void welfarePagesForEachLevel() {
        AppRun.server();
        MainActivity main = Mk.main("13800000000");
        VipWelfareActivity w = Mk.fromMy(main, R.id.vip_welfare, VipWelfareActivity.class);
        ViewPager pager = w.findViewById(R.id.vpg_content);
        // The pager gets its adapter after the screen opens, so the wait is for the adapter and
        // its three pages; the pager starts on page 0.
        AppRun.waitUntil("the welfare pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(0, pager.getCurrentItem());
        Mk.layOut(pager);
        w.findViewById(R.id.advance).performClick();
        AppRun.waitUntil("the next level", () -> pager.getCurrentItem() == 1);
        // Back from the second page, then on again from the first: one page each time.
        page(pager, 1).findViewById(R.id.retreat).performClick();
        AppRun.waitUntil("the first level again", () -> pager.getCurrentItem() == 0);
        // Each advance or retreat moves exactly one page, checked in both directions starting from
        // either page.
        page(pager, 0).findViewById(R.id.advance).performClick();
        AppRun.waitUntil("the second level again", () -> pager.getCurrentItem() == 1);
        w.findViewById(R.id.back_mine).performClick();
        AppRun.waitUntil("closed", w::isFinishing);
    }

    /**
     * Takes the adapter's fragment for the position and returns its view; requireView throws
     * IllegalStateException if that fragment has no view.
     */
    private static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).requireView();
    }

    @Test
    public void welfareComesBackAfterTheScreenIsRebuilt() {
        AppRun.server();
        Mk.main("13800000000");
        // The first adapter must exist before recreate, so the rebuild happens with pages already
        // made.
        ActivityController<VipWelfareActivity> screen = Robolectric.buildActivity(VipWelfareActivity.class).setup();
        AppRun.waitUntil("the welfare pages", () -> ((ViewPager) screen.get().findViewById(R.id.vpg_content)).getAdapter() != null);
        // recreate replaces the activity instance, so the pager is looked up again through
        // screen.get(); views kept from before would belong to the destroyed activity.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.vpg_content);
        AppRun.waitUntil("the welfare pages again", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        Mk.layOut(pager);
        // The page on show is the first one, rebuilt by the system with its level and count.
        Fragment shown = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipWelfareFragment && f.isResumed()).findFirst().get();
        // The restored page is taken from the fragment manager's resumed VipWelfareFragment
        // instances, not from page(). FragmentPagerAdapter reattaches saved fragments by tag
        // without calling getItem for them. findFirst().get() throws if no such fragment is
        // resumed.
        shown.requireView().findViewById(R.id.advance).performClick();
        AppRun.waitUntil("the next level", () -> pager.getCurrentItem() == 1);
    }

    @Test
    public void membersGoodsFromHome() {
        AppServer server = AppRun.server();
        MainActivity main = Mk.main("13800000000");
        AppRun.waitUntil("the member block", () -> main.findViewById(R.id.btn_vip_more) != null
                && main.findViewById(R.id.btn_vip_more).isShown());
        main.findViewById(R.id.btn_vip_more).performClick();
        VipExclusiveActivity x = AppRun.next(main, VipExclusiveActivity.class);
        String rows = Mk.rows(x, R.id.rv_content, 1);
        // Counts the goods stored with vip equal to 1; the test needs at least one of them.
        int vip = server.state().find("goods", g -> g.has("vip") && g.get("vip").getAsInt() == 1).size();
        assertTrue(rows, vip > 0 && rows.split("\n").length >= 1);
        Mk.layOut(x.findViewById(R.id.rv_content));
        ((androidx.recyclerview.widget.RecyclerView) x.findViewById(R.id.rv_content)).getChildAt(0).performClick();
        AppRun.next(x, GoodsDetailActivity.class);
    }
}
