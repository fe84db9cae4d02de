// Stand-in for the maker's helper library (com.zcx.helper): the live activities, oldest first, fed by
// AppApplication's lifecycle callbacks (and pushActivity); finishing by class or instance.
package com.zcx.helper.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityStack {

    private static final List<Activity> STACK = new ArrayList<>();

    public static synchronized void pushActivity(Activity activity) {
        if (activity != null && !STACK.contains(activity)) STACK.add(activity);
    }

    /** The newest live AppCompatActivity, or null. */
    public static synchronized AppCompatActivity getTopActivity() {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity a = STACK.get(i);
            if (a instanceof AppCompatActivity && !a.isFinishing() && !a.isDestroyed()) return (AppCompatActivity) a;
        }
        return null;
    }

    /** Drops the activity from the stack and finishes it unless it is already going. */
    public static void finishActivity(Activity activity) {
        synchronized (ActivityStack.class) {
            STACK.remove(activity);
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) activity.finish();
    }

    /** Finishes every activity of that class. */
    public static void finishActivity(Class<?> c) {
        finishActivitys(c);
    }

    public static void finishActivitys(Class<?>... classes) {
        List<Class<?>> list = Arrays.asList(classes);
        for (Activity a : all()) {
            if (list.contains(a.getClass())) finishActivity(a);
        }
    }

    /** A copy of the tracked activities, oldest first. */
    public static synchronized List<Activity> all() {
        return new ArrayList<>(STACK);
    }

    /** Forgets all (a new application starts). */
    public static synchronized void clear() {
        STACK.clear();
    }
}
