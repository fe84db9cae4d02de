/*
 * Decides whether a context can still start an image load: a finishing or destroyed Activity
 * fails, whether passed directly or wrapped once in a ContextWrapper, and any other context
 * passes.
 */
package com.lc.yaosubao.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one wrapping level is unwrapped; deeper nesting falls through to true.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }
        return true;
    }
    /**
     * Activity 是否 Destroy
     */
    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        }
        return mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
