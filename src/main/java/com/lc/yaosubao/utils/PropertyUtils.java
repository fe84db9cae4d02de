package com.lc.yaosubao.utils;

import android.content.Context;

/**
 * Heights of the system bars, in pixels.
 */
public class PropertyUtils {

    /** The status bar height, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The notification (status) bar height, as ConverUtils.getNoticeHeight gives it. */
    public static int getNoticeHeight(Context context) {
        return ConverUtils.getNoticeHeight(context);
    }
}
