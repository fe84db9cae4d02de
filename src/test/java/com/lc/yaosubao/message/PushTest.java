/*
 * Drives the app's handling of tapped push notifications under Robolectric and checks which screen
 * each push type opens. tap empties the application's started-activity queue and hands the extras
 * to JPushStandIn.openNotification. It then polls with AppRun.waitUntil until some activity other
 * than MainActivity has started, collecting every started intent into one list. It asserts that a
 * MainActivity intent with exactly NEW_TASK|CLEAR_TOP was among them, and returns the first other
 * intent. Each test calls agreedAndSignedIn before any push, and the server's request log shows
 * which endpoints a push triggered.
 */
package com.lc.yaosubao.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.WelcomeActivity;
import com.lc.yaosubao.activity.normal_list.NoticeMessageActivity;
import com.lc.yaosubao.aftersale.Go;
import com.lc.yaosubao.module_address.ui.ConsigneeAddressListActivity;
import com.lc.yaosubao.module_mall.ui.LimitBuyingMoreActivity;
import com.lc.yaosubao.module_order.ui.OrderDetailActivity;
import com.lc.yaosubao.module_order.ui.OrderListActivity;
import com.lc.yaosubao.module_order.ui.PinOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushStandIn;
import standin.AppServer;

/** A push notification tapped: MyJPushReceiver brings up the main screen, which opens the push's screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Matches on the component's class name only, so flags and extras play no part in telling the
     * main screen apart.
     */
    private static boolean isMain(Intent i) {
        return i.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    /** Everything started so far (one list for the whole app). */
    private static List<Intent> started(List<Intent> into) {
        // Pops intents until the queue returns null, so each intent is taken once. Appending to
        // the caller's list keeps what earlier polls found.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            into.add(i);
        }
        return into;
    }

    /** Taps a push: the receiver brings up the main screen, which opens the push's screen (returned). */
    private static Intent tap(String extras) {
        // Throws away whatever was started before, such as the screens from sign-in, so that only
        // intents caused by this push are examined.
        started(new ArrayList<>());
        assertTrue("push delivered", JPushStandIn.openNotification(RuntimeEnvironment.getApplication(), extras));
        List<Intent> all = new ArrayList<>();
        // Each poll drains into all. MainActivity alone does not end the wait; it ends once
        // another screen has started.
        AppRun.waitUntil("the screen of " + extras, () -> started(all).stream().anyMatch(i -> !isMain(i)));
        // The flags must equal NEW_TASK|CLEAR_TOP exactly, so any extra flag on the main-screen
        // intent fails the test.
        assertTrue(all.stream().anyMatch(i -> isMain(i)
                && i.getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)));
        // get() has a value here, because waitUntil only returned after a non-main intent was
        // added to all.
        return all.stream().filter(i -> !isMain(i)).findFirst().get();
    }

    private static void opens(String extras, Class<?> screen) {
        // The extras serve as the assertion message, so a failure names the push that opened the
        // wrong screen.
        assertEquals(extras, screen.getName(), tap(extras).getComponent().getClassName());
    }

    /** Agrees on the welcome screen (which starts push), then signs in. */
    private static MainActivity agreedAndSignedIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = Go.dialogOf(welcome, R.id.agreement_view);
        agreement.findViewById(R.id.agreement_view).performClick();
        agreement.findViewById(R.id.agreement_agreement).performClick();
        // The welcome screen starting another activity is taken as the sign that the agreement was
        // accepted.
        AppRun.waitUntil("the welcome to end", () -> shadowOf(welcome).getNextStartedActivity() != null);
        return Go.main("13800000000");
    }

    @Test
    public void eachTypeOpensItsScreen() {
        // The server is fetched before sign-in, so its request log covers everything the test
        // does.
        AppServer server = AppRun.server();
        agreedAndSignedIn();
        opens("{\"type\":1,\"id\":\"141\"}", NoticeMessageActivity.class);
        // Type 7 shares type 1's screen.
        opens("{\"type\":7,\"id\":\"141\"}", NoticeMessageActivity.class);
        // An empty id is still accepted for type 2.
        opens("{\"type\":2,\"id\":\"\"}", LimitBuyingMoreActivity.class);
        // Type 3 without a pin_id goes to the plain order detail, with id passed on as the
        // indent_id extra.
        Intent order = tap("{\"type\":3,\"id\":\"4\"}");
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4", order.getStringExtra("indent_id"));
        // With a non-empty pin_id, the same type 3 opens the group order detail and carries pin_id
        // instead of id.
        Intent pin = tap("{\"type\":3,\"id\":\"8\",\"pin_id\":\"302\"}");
        assertEquals(PinOrderDetailActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("302", pin.getStringExtra("pin_id"));
        opens("{\"type\":6,\"id\":\"\"}", ConsigneeAddressListActivity.class);
        // An approval push first reads the account again.
        int reads = server.requests("user_info/get").size();
        opens("{\"type\":5,\"id\":\"1\"}", NoticeMessageActivity.class);
        // Strictly greater: at least one new user_info/get must follow the type 5 push, but the
        // exact number is not fixed.
        assertTrue(server.requests("user_info/get").size() > reads);
    }

    @Test
    public void proxyPayResultRefreshesTheOrders() {
        AppServer server = AppRun.server();
        MainActivity main = agreedAndSignedIn();
        Go.fromMy(main, R.id.all_order, OrderListActivity.class);
        // Waiting for exactly one list load means any later request can only come from the push.
        AppRun.waitUntil("the orders", () -> server.requests("indent/getList").size() == 1);
        // Empties the queue so the check below sees only what the type 8 push started.
        started(new ArrayList<>());
        assertTrue(JPushStandIn.openNotification(RuntimeEnvironment.getApplication(), "{\"type\":8,\"id\":\"1\"}"));
        AppRun.waitUntil("the orders again", () -> server.requests("indent/getList").size() > 1);
        // allMatch is also true when nothing was started at all.
        assertTrue("type 8 opens no screen", started(new ArrayList<>()).stream().allMatch(PushTest::isMain));
    }
}
