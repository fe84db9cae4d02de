/*
 * Drives WeChat sign-in through ShareSDK. toBindWechat checks that the WeChat client is installed,
 * registers this activity as the listener and asks for the user's profile; the callbacks report
 * the outcome with a toast. On a completed user-info request, onComplete reads the token and user
 * ids from the platform's local store and passes the platform to toWechatLogin, an empty hook here
 * that subclasses can override.
 */
package com.lc.yaosubao.base;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lc.appbase.utils.ToastUtil;

import java.util.HashMap;

/**
 * Description: 微信登录
 */
public class WechatLoginActivity extends BaseActivityNew implements PlatformActionListener {

    public String access_token;

    public void toBindWechat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isClientValid()) {
            PlatformDb db = wechat.getDb();
            // Picks up any token ShareSDK already has cached before authorization; onComplete
            // overwrites it with the fresh one.
            access_token = db.getToken();
            wechat.setPlatformActionListener(this);
            wechat.SSOSetting(true);
            ShareSDK.setActivity(this);
            wechat.showUser(null);
        } else {
            ToastUtil.INSTANCE.shortShow("您的设备未安装微信客户端，请先安装微信");
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtil.INSTANCE.shortShow("授权成功");
        // The success toast shows for any completed action, but only a user-info result continues
        // to toWechatLogin.
        if (i == Platform.ACTION_USER_INFOR) {
            PlatformDb db = platform.getDb();
            access_token = db.getToken();
            String unionid = db.get("unionid");//授权用户唯一标示
            String userid = db.getUserId();//获取用户在此平台的ID
            String name = db.getUserName();//获取用户名

            Log.e("微信unionid==> ", unionid);
            Log.e("微信userid==> ", userid);
            Log.e("微信username==> ", name);
            toWechatLogin(platform);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.INSTANCE.shortShow("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.INSTANCE.shortShow("取消授权");
    }

    protected void toWechatLogin(Platform platform) {
    }
}
