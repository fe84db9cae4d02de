package com.lc.yaosubao.utils;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.appbase.utils.ToastUtil;

import android.content.pm.PackageManager;

public class Utils {

    private static long lastClickTime;

    /**
     * Before a feature that needs a permission: if it is not granted yet, says why it is needed
     * and asks for it.
     */
    public static void showNotification(Context context, String permission, String tips) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ToastUtil.shortShow(tips);
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 100);
        }
    }

    /** Progress as a whole percentage of max, 0 when max is not positive. */
    public static int getProgress(int progress, int max) {
        return max <= 0 ? 0 : (int) (progress * 100L / max);
    }

    /** A percentage given as a float, as the whole number a progress bar takes. */
    public static int getPrograss2(float percent) {
        return Math.round(percent);
    }

    public static RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /** True for a second tap within half a second of the last one. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
