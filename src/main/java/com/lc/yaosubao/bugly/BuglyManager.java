/*
 * Static wrapper that starts Bugly crash reporting with a context, app id and debug flag.
 */
package com.lc.yaosubao.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyManager {

    public static void init(Context context, String appId, boolean isDebug) {
        CrashReport.initCrashReport(context, appId, isDebug);
    }
}
