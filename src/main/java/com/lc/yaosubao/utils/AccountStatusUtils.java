/*
 * Maps a user's review status code, passed as a numeric string, to yes/no checks, display text, a
 * text color and a background drawable, and opens the status screen. The methods match only the
 * exact strings "0" to "5". A null status throws a NullPointerException in every method except
 * examineRefusePost.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.content.Intent;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.ui.ApproveStateActivity;

public class AccountStatusUtils {
    /*
    审核状态 0没有填写资料 1审核中 2审核通过 3审核拒绝 4禁用 5临审用户
     */
    //是否审核通过
    public static boolean isApproved(String status){
        // Status 5 passes this check along with 2.
        return status.equals("2")||status.equals("5");
    }

    //是否未填写资料
    public static boolean isUnEdited(String status){
        return status.equals("0");
    }

    //是否未审核通过
    public static boolean isUnApproved(String status){
        // With isApproved and isUnEdited, this covers all six codes; any other string fails all
        // three checks.
        return status.equals("1")||
                status.equals("3")||
                status.equals("4");
    }

    /**
     * 获取审核状态文字
     */
    public static String getStringByStatus(String status){
        // Any code outside 0 to 5 matches no case and returns "-".
        String str="-";
        switch (status){
            case "0":
                str = "没有填写资料";
                break;
            case "1":
                str = "审核中";
                break;
            case "2":
                str = "审核通过";
                break;
            case "3":
                str = "审核拒绝";
                break;
            case "4":
                str = "禁用";
                break;
            case "5":
                str = "临审用户";
                break;
        }
        return str;
    }

    /**
     * 获取颜色
     */
    public static String getColorByStatus(String status){
        // Unmatched codes keep this default, which is also the value for codes 1, 4 and 5.
        String str="#E82C2C";
        switch (status){
            case "0":
                str = "#F5A43B";
                break;
            case "1":
                str = "#E82C2C";
                break;
            case "2":
                str = "#1CB253";
                break;
            case "3":
                str = "#888888";
                break;
            case "4":
                str = "#E82C2C";
                break;
            case "5":
                str = "#E82C2C";
                break;
        }
        return str;
    }

    /**
     * 获取审核状态背景颜色
     */
    public static int getBackgroundByStatus(String status){
        // The default drawable is also the one for codes 0, 1, 4 and 5, so only codes 2 and 3 get
        // a different background.
        int bg_id= R.drawable.shape_fee8e9_corner4;
        switch (status){
            case "0":
                bg_id = R.drawable.shape_fee8e9_corner4;
                break;
            case "1":
                bg_id = R.drawable.shape_fee8e9_corner4;
                break;
            case "2":
                bg_id = R.drawable.shape_edfaeb_corner4;
                break;
            case "3":
                bg_id = R.drawable.shape_white_corners4;
                break;
            case "4":
                bg_id = R.drawable.shape_fee8e9_corner4;
                break;
            case "5":
                bg_id = R.drawable.shape_fee8e9_corner4;
                break;
        }
        return bg_id;
    }



    /**
     * 跳转审核状态页
     */
    public static void examineRefusePost(Context context,String status) {
       // Passes the raw status and the stored user ID as the extras "status" and "uid".
       context.startActivity(new Intent(context, ApproveStateActivity.class)
                .putExtra("status",status)
                .putExtra("uid", MyApplication.basePreferences.getUserID()));
    }
}
