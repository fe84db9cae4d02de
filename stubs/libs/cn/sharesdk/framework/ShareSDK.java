// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: hands out one Platform per name.
package cn.sharesdk.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static WeakReference<Activity> activity;

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            // Only the two WeChat names make a platform in this stub, and any other name gives
            // null.
            if (Wechat.NAME.equals(name)) p = new Wechat();
            else if (WechatMoments.NAME.equals(name)) p = new WechatMoments();
            else return null;
            platforms.put(name, p);
        }
        return p;
    }

    public static void setActivity(Activity a) {
        activity = new WeakReference<>(a);
    }
}
