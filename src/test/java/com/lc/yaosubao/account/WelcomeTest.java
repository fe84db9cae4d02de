/*
 * Tests the splash screen WelcomeActivity and the first-run guide. On a first start it shows a
 * consent dialog and saves the cover and welcome pictures from the server into preferences.
 * Agreeing needs the agreement box ticked first and leads to GuideActivity; refusing finishes the
 * splash without starting anything. GuideActivity shows next_btn only on its last page, so with a
 * single guide page the button shows at once. Once consent and the guide are done, a later start
 * goes straight to MainActivity.
 */
package com.lc.yaosubao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.WelcomeActivity;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.module_general.ui.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Splash with the privacy consent, and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends AccBase {

    private static Dialog agreement(WelcomeActivity welcome) {
        // The dialog appears after the splash's startup work, so this polls AppRun.latestDialog()
        // until it shows.
        AppRun.waitUntil("the agreement", () -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing());
        return AppRun.latestDialog();
    }

    @Test
    public void agreeThenGuideThenMain() {
        AppServer server = AppRun.server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = agreement(welcome);
        // By the time the dialog shows, the cover picture is stored; the welcome picture can
        // arrive later and is polled.
        assertEquals(server.image("out_of_stock"), MyApplication.basePreferences.readCoverPic());
        AppRun.waitUntil("the welcome picture", () -> server.image("welcome").equals(MyApplication.basePreferences.readWelcomePic()));
        // Ticking agreement_view first is what lets agreement_agreement go through and set
        // isAgree.
        dialog.findViewById(R.id.agreement_view).performClick();
        dialog.findViewById(R.id.agreement_agreement).performClick();
        assertTrue(MyApplication.basePreferences.isAgree());

        GuideActivity guide = AppRun.next(welcome, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // The guide pages load asynchronously; the server has two guides here.
        AppRun.waitUntil("the guide pages", () -> pager.getAdapter().getCount() == 2);
        // On the first of two pages next_btn is hidden; moving to the last page shows it.
        assertEquals(View.GONE, guide.findViewById(R.id.next_btn).getVisibility());
        pager.setCurrentItem(1);
        AppRun.waitUntil("the last page", () -> guide.findViewById(R.id.next_btn).getVisibility() == View.VISIBLE);
        guide.findViewById(R.id.next_btn).performClick();
        AppRun.next(guide, MainActivity.class);
        // Leaving the guide records that it was seen, which the second start below relies on.
        assertTrue(MyApplication.basePreferences.readIsGuide());

        // The next start: no consent asked, no guide.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppRun.next(again, MainActivity.class);
    }

    @Test
    public void aSingleGuidePictureShowsTheStartButton() {
        AppServer server = AppRun.server();
        // Removing guide "2" leaves one page.
        server.state().remove("guides", "2");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Finds the consent dialog by its greeting text.
        Dialog dialog = Acc.dialogWith("欢迎来到药速宝!");
        dialog.findViewById(R.id.agreement_view).performClick();
        dialog.findViewById(R.id.agreement_agreement).performClick();

        GuideActivity guide = AppRun.next(welcome, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        AppRun.waitUntil("the guide page", () -> pager.getAdapter().getCount() == 1);
        // The only page is the last: 立即体验 shows at once and leads on.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.next_btn).getVisibility());
        guide.findViewById(R.id.next_btn).performClick();
        AppRun.next(guide, MainActivity.class);
        assertTrue(MyApplication.basePreferences.readIsGuide());
    }

    @Test
    public void consentChecks() {
        AppRun.server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = agreement(welcome);
        // Agree without the box ticked: a toast, the dialog stays.
        dialog.findViewById(R.id.agreement_agreement).performClick();
        // Agreeing without the box ticked shows the read-and-agree toast and does not close the
        // dialog.
        assertEquals(welcome.getString(R.string.read_and_agree_tags), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Refuse: the app closes.
        dialog.findViewById(R.id.agreement_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(welcome.isFinishing());
        assertFalse(MyApplication.basePreferences.isAgree());
        // Refusing starts no other activity and leaves consent unrecorded.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }
}
