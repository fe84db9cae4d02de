// Stand-in for the maker's helper library (com.zcx.helper): the installed app's version code.
package com.zcx.helper.util;

import android.content.pm.PackageManager;

import com.zcx.helper.app.AppApplication;

public class UtilApp {

    public static int versionCode() {
        AppApplication app = AppApplication.INSTANCE;
        if (app == null) return 0;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
