// Stand-in for JPush's JPushInterface (cn.jpush.android.api): no push server here. It keeps the
// device's push state (registration id, alias, stopped flag) in SharedPreferences, as the SDK does,
// and JPushStandIn hands notifications to the app's receiver with the SDK's actions and extras.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_ALERT_TYPE = "cn.jpush.android.ALERT_TYPE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPushInterface";
    static final String PREFS = "jpush_stand_in";
    static final String KEY_INIT = "init";
    static final String KEY_STOPPED = "stopped";
    static final String KEY_ALIAS = "alias";
    static final String KEY_REG_ID = "registration_id";
    static final String KEY_BADGE = "badge";

    private static boolean debugMode;

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers the device once (a new id is kept) and tells the app's receiver the id, as the SDK does. */
    public static void init(Context context) {
        SharedPreferences p = prefs(context);
        if (!JCollectionAuthState.isAuth(context)) {
            log("init skipped: collection auth not granted");
            return;
        }
        String id = p.getString(KEY_REG_ID, null);
        boolean first = id == null;
        // The id is made locally from the first 19 hex digits of a random UUID and kept for later
        // calls. The SDK instead gets the registration id from the JPush server.
        if (first) id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        p.edit().putBoolean(KEY_INIT, true).putString(KEY_REG_ID, id).apply();
        if (first) {
            Intent intent = new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id);
            JPushStandIn.send(context, intent);
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt(KEY_BADGE, num).apply();
    }

    /** Ignored while push is stopped, as the SDK ignores calls until resumePush. */
    public static void setAlias(Context context, int sequence, String alias) {
        if (isPushStopped(context)) {
            log("setAlias ignored (push stopped): " + alias);
            return;
        }
        prefs(context).edit().putString(KEY_ALIAS, alias == null ? "" : alias).apply();
        log("setAlias seq=" + sequence + " alias=" + alias);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    static void log(String msg) {
        if (debugMode) Log.d(TAG, msg);
    }
}
