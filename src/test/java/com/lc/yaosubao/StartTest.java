/*
 * A single test of the first run: it accepts the agreement, leaves the guide, reaches
 * MainActivity, then waits until the title of the first seeded goods row appears among the visible
 * texts. It finally checks that the guide flag was stored and that at least one speed/tacit
 * request was made.
 */
package com.lc.yaosubao;

import static org.junit.Assert.assertTrue;

import com.lc.yaosubao.module_general.ui.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;
import standin.Json;

/** A first run reaches the home tab, whose feed comes from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunReachesTheHomeFeed() {
        AppServer server = AppRun.server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppRun.waitUntil("the agreement", () -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing());
        AppRun.latestDialog().findViewById(R.id.agreement_view).performClick();
        AppRun.latestDialog().findViewById(R.id.agreement_agreement).performClick();

        GuideActivity guide = AppRun.next(welcome, GuideActivity.class);
        // findViewById returns null until the guide's content is set, so the click waits for the
        // button to exist.
        AppRun.waitUntil("the guide", () -> guide.findViewById(R.id.next_btn) != null);
        guide.findViewById(R.id.next_btn).performClick();
        MainActivity main = AppRun.next(guide, MainActivity.class);

        // The expected title comes from the server's seeded state, so the test follows whatever
        // reset seeds.
        String recommended = Json.s(server.state().all("goods").get(0), "title");
        AppRun.waitUntil("the home feed", () -> AppRun.texts(main.getWindow().getDecorView()).contains(recommended));
        assertTrue(MyApplication.basePreferences.readIsGuide());
        assertTrue(server.requests("speed/tacit").size() > 0);
    }
}
