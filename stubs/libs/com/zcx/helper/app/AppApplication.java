// Stand-in for the maker's helper library (com.zcx.helper): the Application base. It keeps INSTANCE,
// tracks the live activities in ActivityStack through ActivityLifecycleCallbacks, and can finish all
// but some of them.
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.activity.ActivityStack;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AppApplication extends Application {

    public interface OnAppRootCallBack {
        void onSuccess();
    }

    public static AppApplication INSTANCE;

    public AppApplication() {
        INSTANCE = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ActivityStack.clear();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.finishActivity(activity);
            }
        });
    }

    /**
     * Makes the app's folder (@AppInit name, under the app's external files, else internal files),
     * then calls back on the main thread after delay milliseconds.
     */
    public void initAppRoot(Activity activity, OnAppRootCallBack callBack, long delay) {
        String name = "";
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            AppInit init = c.getAnnotation(AppInit.class);
            if (init != null) {
                name = init.name();
                break;
            }
        }
        File base = getExternalFilesDir(null);
        if (base == null) base = getFilesDir();
        File root = name.isEmpty() ? base : new File(base, name);
        if (!root.isDirectory() && !root.mkdirs()) return;
        if (callBack != null) new Handler(Looper.getMainLooper()).postDelayed(callBack::onSuccess, Math.max(0, delay));
    }

    /** Finishes every tracked activity that is not of one of the given classes. */
    public void retainActivity(Class<?>... classes) {
        List<Class<?>> keep = Arrays.asList(classes);
        for (Activity a : ActivityStack.all()) {
            if (!keep.contains(a.getClass()) && !a.isFinishing()) a.finish();
        }
    }

    public boolean hasActivity(Class<?> c) {
        for (Activity a : ActivityStack.all()) {
            if (a.getClass() == c && !a.isFinishing()) return true;
        }
        return false;
    }
}
