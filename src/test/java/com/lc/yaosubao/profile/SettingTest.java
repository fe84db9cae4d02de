/*
 * Drives the settings screen reached from the My tab. It checks three things: the cache size label
 * and clearing, the recommendation switch kept in MyApplication.basePreferences across screen
 * instances, and the three agreement rows each opening WebActivity on its own sundry webView page.
 */
package com.lc.yaosubao.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lc.yaosubao.AppRun;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.SettingActivity;
import com.lc.yaosubao.activity.general.WebActivity;
import com.lc.yaosubao.views.SwitchCheck;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings: My → 设置: cache size and clearing, the recommendation switch, the agreements. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private MainActivity main;

    /**
     * Each call signs in again and builds a new MainActivity, then taps the 设置 row.
     */
    private SettingActivity open() {
        main = Mine.open(AppRun.server());
        return Mine.tap(main, R.id.setting, SettingActivity.class);
    }

    @Test
    public void showsAndClearsTheCache() throws Exception {
        // Written before the screen opens, so the size it reads on start includes these 3 KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods_images/1.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingActivity s = open();
        // At least the 3 KB written (images the app cached may add to it).
        String size = Mine.text(s, R.id.catch_text);
        // A label such as "3.0KB" passes: the KB suffix is removed and the number must be at least
        // 3.0; the assertion message carries the label read.
        assertTrue(size, size.endsWith("KB") && Double.parseDouble(size.replace("KB", "")) >= 3.0);
        s.findViewById(R.id.clean_cache_layout).performClick();
        // Clearing happens only after the confirm dialog's affirm button.
        AppRun.latestDialog().findViewById(R.id.affirm_affirm_tv).performClick();
        // Once cleared, the label ends in "K" rather than "KB".
        assertEquals("0K", Mine.text(s, R.id.catch_text));
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void recommendationSwitchIsKept() {
        SettingActivity s = open();
        SwitchCheck sw = s.findViewById(R.id.switchCheck);
        // The starting value is read rather than assumed, and must match the stored preference.
        boolean before = sw.isCheck();
        assertEquals(MyApplication.basePreferences.getIsRecommend(), before);
        s.findViewById(R.id.switch_layout).performClick();
        assertEquals(!before, sw.isCheck());
        assertEquals(!before, MyApplication.basePreferences.getIsRecommend());
        // Opened again, the screen shows what was chosen.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(!before, ((SwitchCheck) again.findViewById(R.id.switchCheck)).isCheck());
    }

    @Test
    public void agreementsOpenTheirPages() {
        SettingActivity s = open();
        // Each pair is the page title and the query the URL must end with, matched to ids by
        // index.
        String[][] rows = {
                {"用户协议", "field=shop_yonghu"}, {"隐私政策", "field=shop_yinsi"}, {"关于我们", "field=about_us_user"}};
        int[] ids = {R.id.setting_user_agreement_tv, R.id.setting_private_agreement_tv, R.id.setting_app_about_layout};
        for (int i = 0; i < ids.length; i++) {
            s.findViewById(ids[i]).performClick();
            WebActivity web = AppRun.next(s, WebActivity.class);
            assertTrue(AppRun.texts(web.getWindow().getDecorView()).contains(rows[i][0]));
            String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
            // Only the URL's ending is compared, so the host the app uses is left open.
            assertTrue(url, url.endsWith("/interfaces/sundry/webView?" + rows[i][1]));
        }
    }
}
