/*
 * Installs one app-wide activity lifecycle listener that mostly logs each transition and adds two
 * behaviours. When an activity is created and today's date string contains a fixed text fragment,
 * its whole window is drawn in grayscale. When an activity resumes for a user who has agreed and
 * is logged in and approved, a task is queued to run one second later. That task runs the
 * clipboard check only if the resumed activity is MainActivity. Callbacks arrive only after init
 * has registered the listener, and quit removes the stored instance.
 */
package com.lc.yaosubao.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.zcx.helper.app.AppApplication;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ForegroundCallbacks";

    /* ============ static =============== */

    public static ForegroundCallbacks instance;

    /**
     * Each call creates and registers a new listener, so two calls leave two registered listeners
     * that both receive every callback.
     */
    public static ForegroundCallbacks init(AppApplication app) {
        instance = new ForegroundCallbacks();
        app.registerActivityLifecycleCallbacks(instance);
        return instance;

    }

    /**
     * Does nothing if init never ran; otherwise only the most recently created listener is
     * unregistered.
     */
    public static void quit(AppApplication app) {
        if (instance != null) {
            app.unregisterActivityLifecycleCallbacks(instance);
        }
    }

    /* ============ ActivityLifecycleCallbacks =============== */

    private Paint getPaint() {
        // A saturation of 0 reduces every colour to its gray level, so anything drawn through this
        // paint's filter appears gray.
        Paint paint=new Paint();
        //新建一个颜色矩阵
        ColorMatrix cm = new ColorMatrix();
        //饱和度 0为灰色
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        return paint;
    }

    /**
     * new activity
     * @param activity
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated: " + activity.getComponentName());
        String todayStr = DateTimeUtils.getTodayStr();
        // The test is a plain substring match on the date text, and it runs once per activity at
        // creation, so activities created earlier keep their colours.
        if (todayStr.contains("05-12")){
            // A hardware layer with a paint makes the decor view, and so all window content,
            // composite through the gray colour filter.
            activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, getPaint());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "onActivityStarted: " + activity.getComponentName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, "onActivityResumed: " + activity.getComponentName());
        boolean agree = MyApplication.basePreferences.isAgree();
        boolean loginIsApproved = LoginUtil.isLoginIsApproved();
        // Both flags are read at resume time, before the delay; the activity check happens later,
        // inside the queued task.
        if (agree && loginIsApproved) {
            // A Handler built without a looper uses the calling thread's looper, and lifecycle
            // callbacks run on the main thread, so the task runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onActivityResumed: " + activity.getComponentName() + "&&" + MainActivity.class.getName());
                    // ComponentName.toString embeds the full class name, so this substring test
                    // picks out MainActivity.
                    if (activity.getComponentName().toString().contains(MainActivity.class.getName())){
                        // Nothing cancels this task on pause, so it still runs a second later even
                        // if the user has already left MainActivity.
                        ClipBoardUtil.ClipBoardIntent(activity);
                    }
                }
            }, 1000 );
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(TAG, "onActivityPaused: " + activity.getComponentName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped: " + activity.getComponentName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d(TAG, "onActivitySaveInstanceState: " + activity.getComponentName());
    }

    /** remove activity */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed: " + activity.getComponentName());
    }
}
