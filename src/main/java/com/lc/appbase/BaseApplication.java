package com.lc.appbase;

import android.content.Context;

import com.zcx.helper.app.AppApplication;

/**
 * The base library's application: keeps the application context for code that has none at hand.
 */
public class BaseApplication extends AppApplication {

    public static Context context;

    @Override
    public void onCreate() {
        context = getApplicationContext();
        super.onCreate();
    }
}
