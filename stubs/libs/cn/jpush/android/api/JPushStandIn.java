// Part of the JPush stand-in (not an SDK class): delivers a push to the app the way the SDK does,
// a broadcast with JPushInterface's actions and extras to the app's receivers that declare them
// (intent-filter with the action and the package name as category). Used by tests and the start.
package cn.jpush.android.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public final class JPushStandIn {
    private static final String TAG = "JPushStandIn";
    private static int nextNotificationId = 1;

    private JPushStandIn() {
    }

    /** A notification arrives (shown in the tray). Returns false when push is not running. */
    public static boolean receiveNotification(Context context, String title, String alert, String extrasJson) {
        if (!canDeliver(context)) return false;
        return send(context, notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED, title, alert, extrasJson));
    }

    /** The user taps a notification whose extras are extrasJson. Returns false when push is not running. */
    public static boolean openNotification(Context context, String extrasJson) {
        if (!canDeliver(context)) return false;
        return send(context, notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "", "", extrasJson));
    }

    /** The alias last set by the app ("" when cleared, null when never set). */
    public static String getAlias(Context context) {
        return JPushInterface.prefs(context).getString(JPushInterface.KEY_ALIAS, null);
    }

    private static boolean canDeliver(Context context) {
        if (!JCollectionAuthState.isAuth(context) || !JPushInterface.prefs(context).getBoolean(JPushInterface.KEY_INIT, false)) {
            Log.w(TAG, "push not initialised, nothing delivered");
            return false;
        }
        if (JPushInterface.isPushStopped(context)) {
            Log.w(TAG, "push stopped, nothing delivered");
            return false;
        }
        return true;
    }

    private static Intent notification(String action, String title, String alert, String extrasJson) {
        return new Intent(action)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, nextNotificationId++)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, alert)
                .putExtra(JPushInterface.EXTRA_ALERT_TYPE, "-1")
                .putExtra(JPushInterface.EXTRA_EXTRA, extrasJson == null ? "" : extrasJson);
    }

    /** Sends to each of the app's receivers that declares the action; false if none does. */
    static boolean send(Context context, Intent intent) {
        String pkg = context.getPackageName();
        intent.addCategory(pkg).setPackage(pkg);
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers == null || receivers.isEmpty()) {
            Log.w(TAG, "no receiver declares " + intent.getAction() + " with category " + pkg);
            return false;
        }
        for (ResolveInfo info : receivers) {
            Intent explicit = new Intent(intent)
                    .setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            context.sendBroadcast(explicit);
        }
        return true;
    }
}
