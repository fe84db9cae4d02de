// Stand-in for the CPCN (China Financial Certification) pay SDK's com.cpcn.cpcn_pay_sdk.CPCNPay.
// No payment can happen here, so every payment stays unpaid: WeChat pay opens nothing (the app
// learns the order is unpaid from its server), and Alipay answers "6001" (not paid, cancelled).
package com.cpcn.cpcn_pay_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class CPCNPay {
    private static final String TAG = "CPCNPay";
    public static final String STATUS_CANCELLED = "6001";

    public static void weixinPay(Context context, String wxAppId, String authCode) {
        Log.w(TAG, "weixinPay: no WeChat client here, order " + authCode + " stays unpaid");
    }

    public static void zhifubaoPay(Context context, final String authCode, final ZhifubaoCallback callback) {
        Log.w(TAG, "zhifubaoPay: no Alipay here, order " + authCode + " stays unpaid");
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new PayResult(STATUS_CANCELLED, "", "支付未完成：此环境没有支付宝"));
            }
        });
    }
}
