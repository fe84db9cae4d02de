/*
 * Converts between pixels and density-independent pixels, and reads status bar and screen sizes
 * from resources and the window manager. Most methods use MyApplication.sInstance as the context;
 * getScreenWidth takes its context from the caller.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.yaosubao.MyApplication;

public class DisplayUtil {

	public static int px2dp(float pxValue) {
		final float scale = MyApplication.sInstance.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest integer: 100 px at density 3 gives
		// 33.83, so the result is 33.
		return (int) (pxValue / scale + 0.5f);
	}

	public static int dp2px(float dipValue) {
		final float scale = MyApplication.sInstance.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
	
	/**
	 * 获取状态栏高度
	 * 
	 * @return 状态栏高度
	 */
	public static int getStatusBarHeight() {
		int result = 0;
		// Looks up the system dimension by name. A resId of 0 means it was not found, and the
		// method then returns 0.
		int resId = MyApplication.sInstance.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resId > 0) {
			result = MyApplication.sInstance.getResources().getDimensionPixelSize(resId);
		}
		return result;
	}

	// 获取屏幕的宽度
	public static int getScreenWidthPx() {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager windowManager = (WindowManager) MyApplication.sInstance.getSystemService(Context.WINDOW_SERVICE);
		// getRealMetrics reports the full display, including the areas covered by system bars.
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		int widthPixels = metrics.widthPixels;
		int heightPixels = metrics.heightPixels;
		return widthPixels;
	}
	/**
	 * 获取屏幕高度（减去两倍状态栏高度）
	 *
	 * */
	public static int getScreenHeight() {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager windowManager = (WindowManager) MyApplication.sInstance.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		int heightPixels = metrics.heightPixels;
		// For a 2400 px display with a 100 px status bar, this returns 2200.
		return heightPixels-getStatusBarHeight()*2;
	}
	
	public static int getScreenWidth(Context mContext){
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		int widthPixels = metrics.widthPixels;
		return widthPixels;
	}

}
