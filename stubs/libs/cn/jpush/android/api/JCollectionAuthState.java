// Part of the JPush stand-in: the collection-consent flag that cn.jiguang JCollectionAuth sets.
package cn.jpush.android.api;

import android.content.Context;

public final class JCollectionAuthState {
    static final String KEY_AUTH = "collection_auth";

    private JCollectionAuthState() {
    }

    /** Granted unless the app has set it false (the SDK's default). */
    public static boolean isAuth(Context context) {
        return JPushInterface.prefs(context).getBoolean(KEY_AUTH, true);
    }

    public static void setAuth(Context context, boolean auth) {
        JPushInterface.prefs(context).edit().putBoolean(KEY_AUTH, auth).apply();
    }
}
