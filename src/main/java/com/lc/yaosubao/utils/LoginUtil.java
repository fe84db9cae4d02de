/*
 * Derives login and approval state from MyApplication.basePreferences and drives what happens when
 * that state is missing or lost. A user counts as logged in when a user id is stored, and as
 * approved when AccountStatusUtils also accepts the stored status. loginOut only clears stored
 * fields. tokenFail and the unedited-status dialog's cancel button pair that clearing with
 * RefreshEvent TYPE03 and a MainTabChangeEvent("1"). checkLoginAndApprovedStatus is the gate that
 * tells a caller whether to go on.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.activity.account.LoginActivity;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.eventbus.MainTabChangeEvent;
import com.lc.yaosubao.eventbus.RefreshEvent;
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {
    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // Login state rests only on the stored user id, as judged by TextUtil.isNotNull.
        return TextUtil.isNotNull(MyApplication.basePreferences.getUserID());
    }

    public static boolean isNotLogin() {
        return !isLogin();
    }

    public static boolean isLoginIsApproved(){
        String status = MyApplication.basePreferences.getStatus();
        // Both must hold; an approved status stored without a user id still returns false.
        if (isLogin() && AccountStatusUtils.isApproved(status)){
            return true;
        }
        return false;
    }

    public static void toLogin(Context mContext) {
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * Opens the login screen only when not logged in and gives the caller no result to act on.
     */
    public static void checkLoginAndLogin(Context mContext) {
        if (!isLogin()) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Resets stored account fields to empty strings, except identity, which becomes "0", and
     * statusTrue, which becomes -1; it posts no events and does not navigate.
     */
    public static void loginOut(){
        MyApplication.basePreferences.setToken("");
        MyApplication.basePreferences.setPhoneNum("");
        MyApplication.basePreferences.setEmai("");
        MyApplication.basePreferences.setShopName("");
        MyApplication.basePreferences.setUserID("");
        MyApplication.basePreferences.setStatus("");
        MyApplication.basePreferences.setMyAddress("");
        MyApplication.basePreferences.setFaName("");
        MyApplication.basePreferences.setUserName("");
        MyApplication.basePreferences.setIdentity("0");
        MyApplication.basePreferences.setPromptLanguage1("");
        MyApplication.basePreferences.setStatusTrue(-1);
    }

    /**
     * 登录失效（退出）
     */
    public static void tokenFail() {
        // Uses the application context, which is why the overload adds FLAG_ACTIVITY_NEW_TASK,
        // since Android requires it when starting an activity from a non-activity context.
        Context mContext = MyApplication.getContext();
        tokenFail(mContext);
    }

    public static void tokenFail(Context mContext) {

        Log.e("i", "toLogin1");
        // Skips everything when isNotLogin reports no user, so the logout and navigation run only
        // for a logged-in session.
        if (isNotLogin()) {
            return;
        }
        loginOut();
        Log.e("i", "toLogin2");
        // Events are posted after the preferences are cleared, so subscribers that read them see
        // the logged-out state.
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE03, ""));
        //切换主页Tab
        EventBus.getDefault().post(new MainTabChangeEvent("1"));
        // SINGLE_TOP keeps a second login screen from stacking when one is already on top.
        mContext.startActivity(new Intent(mContext, LoginActivity.class)
                .putExtra("token_lose", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        Log.e("i", "toLogin3");
        MyApplication.INSTANCE.retainActivity(MainActivity.class, LoginActivity.class);
    }

    /**
     * 检测登录与认证状态 并返回状态
     */
    public static boolean checkLoginAndApprovedStatus(Context mContext) {
        //未登录  跳转登录界面
        if (isNotLogin()) {
            // This path posts the refresh and opens login without calling loginOut.
            EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE03, ""));
            LoginUtil.toLogin(mContext);
            MyApplication.INSTANCE.retainActivity(MainActivity.class, LoginActivity.class);
            return false;
        }
        String status = MyApplication.basePreferences.getStatus();
        Log.i("i", "status=" + status);
        // Checked in order: approved, then unedited, then unapproved; a status none of them
        // accepts falls to the final return and is allowed.
        if (AccountStatusUtils.isApproved(status)) {//已通过认证
            return true;
        } else if (AccountStatusUtils.isUnEdited(status)) {
            toEditIdCardConfirmDialog(mContext);
            return false;
        } else if (AccountStatusUtils.isUnApproved(status)) {//未通过认证
            // The caller gets false and the refusal handling receives the raw status string.
            AccountStatusUtils.examineRefusePost(mContext, status);
            return false;
        }
        return true;
    }

    public static void toEditIdCardConfirmDialog(Context context) {
        // Cancel logs out and posts the same two events as tokenFail but opens no login screen;
        // affirm opens the first approval step with an empty user_id extra.
        AffirmDialog dialog = new AffirmDialog(context, "您还没有提交身份认证") {
            @Override
            public void onCancel() {
                LoginUtil.loginOut();
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE03, ""));
                //切换主页Tab
                EventBus.getDefault().post(new MainTabChangeEvent("1"));
                dismiss();
            }

            @Override
            public void onAffirm() {
                context.startActivity(new Intent(context, ApproveStep1Activity.class)
                        .putExtra("user_id", ""));
                dismiss();
            }
        };
        // Labels must be set before show so the buttons display them.
        dialog.setCancelName("退出登录");
        dialog.setAffirmName("去认证");
        dialog.show();
    }
}
