/*
 * Gathers the permission helpers that screens share. The isRefuse methods read stored refusal
 * flags from MyApplication.basePreferences. Two dialog helpers ask the user to confirm or send
 * them to the app's system settings page. The get methods start runtime requests through
 * PermissionGen with fixed request codes. The isGet methods ask ContextCompat whether every
 * permission a feature needs is granted, returning true only when all of them are.
 */
package com.lc.yaosubao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.dialog.PermissionAffirmDialog;
import com.lc.yaosubao.interfaces.OnPermissionConfirm;

import kr.co.namee.permissiongen.PermissionGen;

public class PermissionGenUtils {

    /**
     * A plain static flag; the isRefuseSelectPhoto() method below does not read it but returns the
     * stored preference instead.
     */
    public static boolean isRefuseSelectPhoto;

    /**
     * 关于下载app
     */
    public static boolean isRefuseDownLoadApk(){
        // Each call reads the current value through MyApplication.basePreferences; nothing is
        // cached in this class.
        return MyApplication.basePreferences.readIsRefuseDownLoadApk();
    }
    /**
     * 关于扫描
     */
    public static boolean isRefuseScan(){
        return MyApplication.basePreferences.readIsRefuseScan();
    }

    /**
     * 关于直播间
     */
    public static boolean isRefuseLiveRoom(){
        return MyApplication.basePreferences.readIsRefuseLiveRoom();
    }

    /**
     * 关于选择照片
     */
    public static boolean isRefuseSelectPhoto(){
        return MyApplication.basePreferences.isRefuseSelectPhoto();
    }


    /*
    * 权限提示
    * */
    public static void showConfirmDialog(Context context, String title, String msg, OnPermissionConfirm onPermissionConfirm) {
        // The dialog's affirm and cancel actions go to onPermissionConfirm. The listener is used
        // only when the user taps, so a null one fails at that moment rather than here.
        PermissionAffirmDialog mConfirmDialog = new PermissionAffirmDialog(context, title, msg) {
            @Override
            public void onAffirm() {
                onPermissionConfirm.onConfirm();
            }

            @Override
            public void onCancel() {
                onPermissionConfirm.onCancel();
            }
        };
        mConfirmDialog.setData(title, msg);
        mConfirmDialog.show();
    }

    /**
     * Meant for after a refusal: confirming opens the app's system settings page, and cancelling
     * runs no extra action.
     */
    public static void showRefusedTags(Context context, String msg) {
        new AffirmDialog(context, msg) {
            @Override
            public void onAffirm() {
                intentToSystemAppSetting(context);
            }

            @Override
            public void onCancel() {

            }
        }.show();
    }

    /**
     * 重定向至系统设置界面
     */
    public static void intentToSystemAppSetting(Context context) {
        // The page shown is always for package com.lc.yaosubao, whatever context is passed. The
        // context must be able to start an activity directly, such as an Activity, since no task
        // flag is added.
        Uri uri = Uri.parse("package:com.lc.yaosubao");
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
    }

    //获取通话权限
    public static void getPhonePermission(Fragment obj) {
        String permissions = Manifest.permission.CALL_PHONE;
        // PermissionGen reports the result under this code, so the handler in the fragment or
        // activity must use 89 as well. The Activity overload below uses the same code.
        int CALL_CODE = 89;
        PermissionGen.with(obj)
                .addRequestCode(CALL_CODE)
                .permissions(permissions)
                .request();
    }
    public static void getPhonePermission(Activity obj) {
        String permissions = Manifest.permission.CALL_PHONE;
        int CALL_CODE = 89;
        PermissionGen.with(obj)
                .addRequestCode(CALL_CODE)
                .permissions(permissions)
                .request();
    }
    //获取照相
    public static void getCameraPermission(Fragment object) {
        // Camera uses code 102, distinct from the scan request's 101, so the two results can be
        // told apart.
        int code = 102;
        String permission = Manifest.permission.CAMERA;
        PermissionGen.with(object)
                .addRequestCode(code)
                .permissions(permission)
                .request();
    }
    //获取扫描权限
    public static void getScanPermissions(Fragment object) {
        // Asks, under code 101, for the same three permissions that isGetScanPermission checks.
        int REQUEST_CODE_SCAN = 101;
        PermissionGen.with(object)
                .addRequestCode(REQUEST_CODE_SCAN)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request();
    }

    public static boolean isGetScanPermission(Context context) {
        // Scanning needs the same storage and camera permissions as photo selection, so it reuses
        // that check.
        return isGetPhotoPermission(context);
    }

    //下载权限
    public static boolean isGetDownloadPermission(Context context) {
        // Downloads need only write access to external storage.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    //获取相册权限
    public static boolean isGetPhotoPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    //是否获取直播间权限
    public static boolean isGetLiveRoomPermission(Context context) {
        // Live room needs the photo permissions plus RECORD_AUDIO; && stops at the first one not
        // granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    //是否有定位权限
    public static boolean isLocationPermission(Context context){
        // FOREGROUND_SERVICE exists only from API 28 (P), so it is checked only there; older
        // versions need just the coarse and fine location permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

}
