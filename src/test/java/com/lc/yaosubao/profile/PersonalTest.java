/*
 * Drives the profile screen, opened either from the title bar that shows once the My tab is
 * scrolled or from the avatar at the top. Each edit is checked on the profile screen, in the
 * account row the server holds, and where it matters on the My tab or in the request parameters.
 * The avatar tests split on whether camera and storage permissions were granted: with them the
 * picker result uploads a picture, and without them the screen asks, then remembers the refusal
 * and starts no picker.
 */
package com.lc.yaosubao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.PersonalActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** Edit profile: My → (scrolled) title bar → 个人资料: nickname, sex, birthday, avatar. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private AppServer server;
    /**
     * Kept so a test can read the My tab again after the profile changes it.
     */
    private MainActivity main;

    /** From the title bar (shown once the page is scrolled down), or from the avatar at the top. */
    private PersonalActivity openPersonal(boolean titleBar) {
        server = AppRun.server();
        main = Mine.open(server);
        if (titleBar) {
            NestedScrollView scroll = Mine.tab(main).findViewById(R.id.my_nestedScrollView);
            // Scrolling 2000 pixels down is enough for the tab to show its title bar, which is
            // asserted before it is tapped.
            scroll.scrollTo(0, 2000);
            assertEquals(View.VISIBLE, Mine.tab(main).findViewById(R.id.title_bar).getVisibility());
        }
        PersonalActivity p = Mine.tap(main, titleBar ? R.id.user_info_views : R.id.user_avatar, PersonalActivity.class);
        // Both the name and the birthday must show, so the server's profile answer has been
        // applied before any test reads the fields.
        AppRun.waitUntil("the profile", () -> Mine.text(p, R.id.ed_name).equals("康宁采购")
                && Mine.text(p, R.id.birthday_tv).equals("5月12日"));
        return p;
    }

    private JsonObject account() {
        // Read from the server state on each call, so it reflects the latest write.
        return server.state().byId("accounts", "1");
    }

    @Test
    public void editsNicknameSexAndBirthday() throws Exception {
        PersonalActivity p = openPersonal(true);
        assertEquals("康宁大药房", Mine.text(p, R.id.shop_name_tv));
        assertEquals("王建国", Mine.text(p, R.id.faren_name));
        assertEquals("男", Mine.text(p, R.id.sex_text));

        // Nickname: the dialog starts with the current name.
        p.findViewById(R.id.btn_edit_name).performClick();
        Dialog d = AppRun.latestDialog();
        TextView field = d.findViewById(R.id.ed_name);
        assertEquals("康宁采购", field.getText().toString());
        field.setText("康宁采购部");
        d.findViewById(R.id.btn_sure).performClick();
        AppRun.waitUntil("the new nickname", () -> Mine.text(p, R.id.ed_name).equals("康宁采购部"));
        assertEquals("康宁采购部", account().get("nick_name").getAsString());
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        TextView myNick = Mine.tab(main).findViewById(R.id.user_nick_tv);
        // The My tab below updates its nickname label without being reopened.
        assertEquals("昵称:康宁采购部", myNick.getText().toString());

        // Sex: 女 from the list.
        p.findViewById(R.id.user_sex_layout).performClick();
        RecyclerView sexes = AppRun.latestDialog().findViewById(R.id.recycler_view);
        Mine.row(sexes, "女").performClick();
        AppRun.waitUntil("the sex", () -> Mine.text(p, R.id.sex_text).equals("女"));
        // Choosing 女 stores sex as "2".
        assertEquals("2", account().get("sex").getAsString());

        // Birthday: month and day wheels, then 确认.
        p.findViewById(R.id.user_date_layout).performClick();
        Dialog picker = AppRun.latestDialog();
        // Mine.all walks the view tree in layout order, so the month and day wheels are found by
        // position at indexes 1 and 2.
        List<WheelView> wheels = Mine.all(picker.getWindow().getDecorView(), WheelView.class);
        // Today lies outside the picker's range (2020-01-01 … 2021-02-01): it starts at 2020, every month open.
        Mine.spin(wheels.get(1), 9);
        Mine.spin(wheels.get(2), 2);
        View confirm = null;
        for (TextView t : Mine.all(picker.getWindow().getDecorView(), TextView.class)) {
            if (t.getText().toString().equals("确认")) confirm = t;
        }
        // The last TextView reading 确认 is clicked; if there were none, confirm would stay null and
        // the click would throw.
        confirm.performClick();
        AppRun.waitUntil("the birthday", () -> Mine.text(p, R.id.birthday_tv).equals("10月3日"));
        assertEquals("10", account().get("birth_month").getAsString());
        assertEquals("3", account().get("birth_day").getAsString());
        // The birthday goes out as the second user_info/setInfo request of this test, with month
        // and day joined by a comma.
        assertEquals("10,3", server.requests("user_info/setInfo").get(1).p("value"));
    }

    @Test
    public void changesAvatarFromTheAlbum() throws Exception {
        // Granting the three permissions first lets the avatar tap lead to the photo dialog
        // instead of the permission prompt tested below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalActivity p = openPersonal(false);
        // Counting the reads now lets the final wait spot the My tab's later reload by growth
        // alone.
        int infoReads = server.requests("user_info/get").size();
        p.findViewById(R.id.user_avatar_layout).performClick();
        AppRun.latestDialog().findViewById(R.id.photo).performClick();
        // The picture comes back marked as cropped, as the avatar flow asks for a crop.
        Mine.pick(p, Mine.picture("avatar"), true);
        AppRun.waitUntil("the avatar upload", () -> !server.requests("user_info/setAvatar").isEmpty());
        AppRun.waitUntil("the avatar saved", () -> account().get("image").getAsString().startsWith("upload_"));
        // The saved image name is "upload_" plus an upload id, and exactly one upload row matches
        // it.
        assertEquals(1, server.state().all("uploads").stream()
                .filter(u -> account().get("image").getAsString().equals("upload_" + u.get("id").getAsString())).count());
        // The My tab reads the account again for the new picture.
        AppRun.waitUntil("My to reload", () -> server.requests("user_info/get").size() > infoReads
                && "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void avatarWithoutPermissionAsksThenRemembersTheRefusal() {
        PersonalActivity p = openPersonal(false);
        p.findViewById(R.id.user_avatar_layout).performClick();
        Dialog ask = AppRun.latestDialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains("上传图片需要使用相机和存储权限"));
        // Cancelling the first prompt counts as a refusal, so the second tap shows the refused
        // message.
        ask.findViewById(R.id.affirm_cancel).performClick();
        p.findViewById(R.id.user_avatar_layout).performClick();
        Dialog refused = AppRun.latestDialog();
        assertTrue(String.join("", AppRun.texts(refused.getWindow().getDecorView())).contains("您已拒绝相机或存储权限"));
        // Mine.selector drains the started activities and finds no request 188, so no picker ran.
        assertEquals(null, Mine.selector(p));
    }
}
