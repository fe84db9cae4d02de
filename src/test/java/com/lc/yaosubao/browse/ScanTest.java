/*
 * Drives the home tab's scan button under Robolectric. A helper opens the scan screen, types text
 * into it, hands its result back to MainActivity and returns whatever activity the home tab starts
 * next. pointsCardIsRedeemed follows a points-card link into IntegralScanActivity, redeems the
 * card, then checks the toast and the AppServer's coin_cards and integral_logs tables. scanChecks
 * covers an empty entry, a code that is not a card, and a card the server reports as already used.
 * Each test builds its own AppServer and main activity, and close() runs after every test.
 */
package com.lc.yaosubao.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.ScanActivity;
import com.lc.yaosubao.activity.mall_exchange.IntegralScanActivity;
import com.lc.yaosubao.module_home.ui.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Scanning a points card from the home tab's scan button and redeeming it. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @After
    public void close() {
        B.close();
    }

    /** Scans (types) the text on the scan screen opened from the home tab; returns what the home tab starts then. */
    private static Intent scan(MainActivity main, String text) {
        B.tap(B.tab(main, HomeFragment.class), R.id.scan_code);
        // The started intent is kept because receiveResult must be given that same intent to route
        // the result back to the request that opened the scan screen.
        Intent asked = B.opens(main, ScanActivity.class);
        // Robolectric does not launch started activities by itself, so the scan screen is built
        // here from the intent the home tab asked for.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, asked).setup().get();
        ((TextView) scan.findViewById(R.id.scan_content_et)).setText(text);
        scan.findViewById(R.id.scan_confirm_btn).performClick();
        // Confirming with text must finish the scan screen, which is what makes its result code
        // and result intent available on its shadow.
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(asked, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        B.settle();
        // The value is null when the home tab starts nothing, and scanChecks relies on that for a
        // plain barcode.
        return shadowOf(main).getNextStartedActivity();
    }

    private static MainActivity main(AppServer server) {
        // The camera and storage permissions are granted before the main activity is built, so the
        // scan flow runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return B.main(server, "13800000000");
    }

    @Test
    public void pointsCardIsRedeemed() {
        AppServer server = AppRun.server();
        MainActivity main = main(server);
        // The card number travels in the WhatAreYouWillingToBe query parameter and must reach
        // IntegralScanActivity as a string extra of the same name.
        Intent card = scan(main, "https://app-server.example/card?WhatAreYouWillingToBe=JFK2026000101&type=1");
        assertEquals(IntegralScanActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("JFK2026000101", card.getStringExtra("WhatAreYouWillingToBe"));
        IntegralScanActivity redeem = Robolectric.buildActivity(IntegralScanActivity.class, card).setup().get();
        TextView points = redeem.findViewById(R.id.number_text);
        // The card's value fills in after the screen is set up, so the test waits for 100积分 before
        // reading the title.
        AppRun.waitUntil("the card", () -> points.getText().toString().equals("100积分"));
        assertEquals("100积分充值卡", ((TextView) redeem.findViewById(R.id.title_text)).getText().toString());
        redeem.findViewById(R.id.submit_btn).performClick();
        AppRun.waitUntil("the points", redeem::isFinishing);
        assertEquals("充值成功，获得100积分", ShadowToast.getTextOfLatestToast());
        // After redemption, card row 301 has status 1, and exactly one integral_logs row exists
        // for user 1 whose path names the card title.
        assertEquals(1, server.state().byId("coin_cards", "301").get("status").getAsInt());
        assertEquals(1, server.state().find("integral_logs", l -> l.get("user_id").getAsString().equals("1")
                && l.get("path").getAsString().contains("100积分充值卡")).size());
    }

    @Test
    public void scanChecks() {
        AppServer server = AppRun.server();
        MainActivity main = main(server);
        // Nothing typed: the scan screen stays.
        B.tap(B.tab(main, HomeFragment.class), R.id.scan_code);
        // The scan screen is opened by hand here rather than through scan(), because scan()
        // asserts that the screen finishes and this case needs it to stay open.
        ScanActivity scan = AppRun.next(main, ScanActivity.class);
        scan.findViewById(R.id.scan_confirm_btn).performClick();
        assertEquals("请输入扫描内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!scan.isFinishing());
        // A code that is not a points card opens nothing.
        assertNull(scan(main, "6901234567892"));
        // A used card: the server's word, and the card screen closes.
        Intent card = scan(main, "https://app-server.example/card?WhatAreYouWillingToBe=JFK2026000103&type=1");
        IntegralScanActivity used = Robolectric.buildActivity(IntegralScanActivity.class, card).setup().get();
        // For a used card, the redeem screen finishes on its own once the server answers, with no
        // tap on submit.
        AppRun.waitUntil("the answer", used::isFinishing);
        assertEquals("该积分卡已被使用", ShadowToast.getTextOfLatestToast());
        // Together with the toast, this shows that the used card stops before any
        // asset_coin_card/getCard request is sent.
        assertTrue(server.requests("asset_coin_card/getCard").isEmpty());
    }
}
