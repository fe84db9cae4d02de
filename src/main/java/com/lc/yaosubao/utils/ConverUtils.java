/*
 * Sizes views and text. Some helpers halve a dp value and convert it to pixels, others set raw
 * pixel heights, and one reads the system status bar height. The view helpers change the existing
 * LayoutParams and set them back so the view is laid out again, so those params must be non-null.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 转换器
 */
public class ConverUtils {
    /**
     * 以 dpValue/2 的 dp 值换算成 px 设置宽度
     */
    public static void setViewWidth(Context context, View view, int dpValue) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: dpValue 100 becomes 50 dp, which is 150 px at density 3.0.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dpValue/2, context.getResources().getDisplayMetrics());
        view.setLayoutParams(params);
    }

    /**
     * 以 dpValue/2 的 dp 值换算成 px 设置高度
     */
    public static void setViewHeight(Context context, View view, int dpValue) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dpValue/2, context.getResources().getDisplayMetrics());
        view.setLayoutParams(params);
    }

    /**
     * 直接设置高度(像素)
     */
    public static void setViewHeight(View view, int height) {
        // Only this overload returns early for a null view; the others expect a non-null view.
        if (ObjectUtils.isEmpty(view)){
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 按屏幕密度放大后设置字号
     */
    public static void setTextSizePX(Context context, TextView textView, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Scales the px value by density and rounds it, and setTextSize then reads the result as
        // sp: 14 at density 2.0 gives 28.5, cast to 28.
        textView.setTextSize((int) (pxValue * scale + 0.5f));
    }

    /**
     * 以 dpValue/2 设置字号
     */
    public static void setTextSizeDP(Context context, TextView textView, float dpValue) {
        // The integer cast truncates, so 15 becomes 7.
        textView.setTextSize((int) (dpValue/2));
    }

    /**
     * 获取通知栏高度
     */
    public static int getNoticeHeight(Context context) {
        int result = -1;
        // Looks up the platform status_bar_height dimension by name; if it isn't found, the result
        // stays -1.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setStatusBarHeight(View view, int statusBarHeight){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Unlike setViewHeight(View, int), this does no null check on the view.
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }
}
