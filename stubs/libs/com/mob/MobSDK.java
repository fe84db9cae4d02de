// Stand-in for MobTech's com.mob.MobSDK: keeps the init and the user's privacy-policy answer,
// which ShareSDK checks before any action.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }

    public static Context getContext() {
        return context;
    }

    /** True once init ran and the user granted the policy. */
    public static boolean isReady() {
        return context != null && Boolean.TRUE.equals(policyGranted);
    }
}
