package com.lc.yaosubao;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lc.yaosubao.module_general.ui.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.AppServer;

/**
 * The start: runs the app in its host as a person would, against the server stand-in, and prints
 * each screen's texts and writes a picture of each under target/screens/.
 * Run it alone with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppServer server = AppRun.server();
        System.out.println("server stand-in at " + server.url());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppRun.waitUntil("the agreement", () -> AppRun.latestDialog() != null && AppRun.latestDialog().isShowing());
        Dialog agreement = AppRun.latestDialog();
        show("welcome", welcome.getWindow().getDecorView());
        show("agreement", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.agreement_view).performClick();
        agreement.findViewById(R.id.agreement_agreement).performClick();

        GuideActivity guide = AppRun.next(welcome, GuideActivity.class);
        AppRun.waitUntil("the guide pages", () -> server.requests("settings/guide").size() > 0);
        show("guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.next_btn).performClick();

        MainActivity main = AppRun.next(guide, MainActivity.class);
        AppRun.waitUntil("the home feed", () -> server.requests("speed/recommend").size() > 0);
        show("tab0-home", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        AppRun.waitUntil("idle", () -> true);
        System.out.println("== " + name + " ==");
        for (String t : AppRun.texts(root)) {
            System.out.println("  " + t);
        }
        System.out.println("  (picture: " + AppRun.png(root, name) + ")");
    }
}
