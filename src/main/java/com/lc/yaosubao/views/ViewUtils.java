/*
 * Static helpers over the display metrics of the context's resources: sp2px converts scaled pixels
 * with the user's font scale through TypedValue, the two size getters return pixel width and
 * height, and animScaleIn plays a one-off scale animation.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Animation;

/**
 * Sizes of the screen and text, and the pop-in animation of the gift counter.
 */
public class ViewUtils {

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Scales the view in from nothing, overshooting a little. */
    public static void animScaleIn(View view) {
        // Both axes go from 0 to 1 about the view's own centre (0.5 of its size on each axis), so
        // it grows outward from the middle.
        ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        scale.setInterpolator(new OvershootInterpolator());
        view.startAnimation(scale);
    }
}
