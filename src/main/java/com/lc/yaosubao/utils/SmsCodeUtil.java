/*
 * Checks an SMS code's length, accepting 4 or 6 characters and showing a toast otherwise.
 */
package com.lc.yaosubao.utils;

import com.lc.appbase.utils.ToastUtil;

public class SmsCodeUtil {

    public static boolean checkCode(String code) {
        if (TextUtil.isNull(code)) {
            ToastUtil.INSTANCE.shortShow("请输入验证码");
            return false;
        } else if (code.length() == 4 || code.length() == 6) {
            // Only the length is checked, not the characters, so "ab12" passes while "12345" gets
            // the wrong-length toast.
            return true;
        } else {
            ToastUtil.INSTANCE.shortShow("验证码位数有误");
            return false;
        }
    }
}
