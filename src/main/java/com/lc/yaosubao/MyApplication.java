/*
 * Application subclass that sets up app-wide libraries when the process starts and exposes itself
 * and shared objects through static fields. onCreate stores the instance, opens the preferences
 * named YaoSuBao, and configures image loading, HTTP timeouts, a loading-dialog hook and
 * pull-to-refresh defaults. The third-party SDKs start only when initSDK is called and the stored
 * preference reports agreement. Code must not read sInstance or basePreferences before onCreate
 * has run, because both are null until then.
 */
package com.lc.yaosubao;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.livecore.LiveSDK;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lc.appbase.BaseApplication;
import com.lc.yaosubao.base.BasePreferences;
import com.lc.yaosubao.bugly.BuglyManager;
import com.lc.yaosubao.dialog.LoadingDialog;
import com.lc.yaosubao.network.LogUtil;
import com.lc.yaosubao.utils.ForegroundCallbacks;
import com.mob.MobSDK;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.Http;

@AppInit(log = false, name = "YaoSuBao")
public class MyApplication extends BaseApplication {

    public static MyApplication sInstance;
    public static BasePreferences basePreferences;
    public static LoadingDialog loadingDialog;
    /**
     * Stays null until initSDK runs with agreement recorded.
     */
    public static IWXAPI iwxapi;

    /**
     * Returns null before onCreate assigns sInstance, so getContext would throw at that point.
     */
    public static synchronized MyApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    @Override
    public void onCreate() {
        //解决dex执行方法越界问题
        super.onCreate();
        MultiDex.install(getApplicationContext());

        sInstance = this;

        // Any exception from the setup below is caught and ignored, so a failing step leaves every
        // later step in the block unconfigured.
        try {
            basePreferences = new BasePreferences("YaoSuBao");
            ForegroundCallbacks.init(this);
            Fresco.initialize(this);

            GlideLoader.getInstance().init(R.mipmap.glide_180_180, R.mipmap.glide_180_180);
            GlideLoader.getInstance().setGifLoad(true);
            LogUtil.init(BuildConfig.DEBUG);

            Http.getInstance().allTimeout(60);
            // The Http helper calls create() to get a LoadingDialog bound to the calling context,
            // then passes that dialog to show and dismiss.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog() {
                @Override
                public void show(Dialog dialog) {
                    dialog.show();
                }

                @Override
                public void dismiss(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public Dialog create(Context context) {
                    return new LoadingDialog(context);
                }
            });

            // Each SmartRefreshLayout that does not set its own header gets a MaterialHeader
            // cycling through three app colors, and by default it gets a ClassicsFooter.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
                MaterialHeader materialHeader = new MaterialHeader(context);
                materialHeader.setColorSchemeColors(ContextCompat.getColor(context, R.color.main_color),
                        ContextCompat.getColor(context, R.color.text_green),
                        ContextCompat.getColor(context, R.color.tag_yellow));
                return materialHeader;
            });
            SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing unless the user's agreement is stored in preferences. onCreate here does not
     * call this method, so it must be invoked after agreement is given.
     */
    public void initSDK() {
        if (basePreferences.isAgree()) {
            Context context = getApplicationContext();
            //微信注册
            iwxapi = WXAPIFactory.createWXAPI(context, null);
            iwxapi.registerApp(BuildConfig.WX_APP_ID);

            BuglyManager.init(context, BuildConfig.BUGLY_ID, true);

            JPushInterface.setDebugMode(true);
            JPushInterface.init(context);
            // Clears any launcher badge count at startup.
            JPushInterface.setBadgeNumber(context, 0);
            MobSDK.init(context);
            // Reports to MobSDK that policy consent has been granted.
            MobSDK.submitPolicyGrantResult(true, null);

            //初始化BJYPlayerSDK
            LiveSDK.init(getInstance());
            // The same BJY_PLAYER_ID value serves as both the LiveSDK environment prefix and the
            // player's custom domain.
            LiveSDK.customEnvironmentPrefix = BuildConfig.BJY_PLAYER_ID;
            new BJYPlayerSDK.Builder(MyApplication.getInstance())
                    .setDevelopMode(false)//是否开启开发者模式
                    .setCustomDomain(BuildConfig.BJY_PLAYER_ID)
                    .setEncrypt(true)//开启播放加密
                    .setDevelopMode(BuildConfig.DEBUG)//是否为开发者模式
                    .build();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes from secondary dex files load
        // during startup.
        MultiDex.install(base);
    }

    @Override
    public void onTerminate() {
        // Android does not call onTerminate on production devices, so this cleanup runs only in
        // emulated processes.
        ForegroundCallbacks.quit(this);
        super.onTerminate();
    }

    /**
     * Returns false when there is no active network or the active one reports it is unavailable.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        return (info != null && info.isAvailable());
    }

    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
