package com.lc.yaosubao.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtil {

    /** True when WeChat is not installed, so nothing can be done through it. */
    public static boolean isWeixinUnAvilible(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        return !api.isWXAppInstalled();
    }
}
