// Stand-in for JPush's cn.jiguang.api.utils.JCollectionAuth: the user's consent to the SDK.
// Without it the SDK does not start (JPushInterface.init does nothing, no push is delivered).
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JCollectionAuthState;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        JCollectionAuthState.setAuth(context, auth);
    }

    public static boolean getAuth(Context context) {
        return JCollectionAuthState.isAuth(context);
    }
}
