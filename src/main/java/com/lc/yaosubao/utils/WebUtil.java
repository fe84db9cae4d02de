package com.lc.yaosubao.utils;

import android.app.Activity;
import android.content.Intent;

import com.lc.yaosubao.activity.general.WebActivity;

/**
 * Opens an address in the app's web page screen.
 */
public class WebUtil {

    public static void open(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("title", "").putExtra("url", url));
    }
}
