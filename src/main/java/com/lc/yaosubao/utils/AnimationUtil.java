/*
 * Fades a TextView in from transparent over 500 ms after a 20 ms delay, then reverses, repeating
 * twice for in, out, in; a null view is ignored.
 */
package com.lc.yaosubao.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public class AnimationUtil {
    public static void animation(TextView view) {
        if (view == null) {
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setStartOffset(20);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(2);
        view.startAnimation(alphaAnimation);
    }
}
