/*
 * Validates, masks and normalizes mobile phone numbers, and checkPhone shows a toast when it
 * rejects input.
 */
package com.lc.yaosubao.utils;

import android.text.TextUtils;

import com.lc.appbase.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * Either branch matches 11 digits: a three-digit prefix from the listed sets plus eight
     * digits, or 1705 or 1709 plus seven digits.
     */
    public static final String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[0,1,4,5,6,7,9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0,1,2,3,5,7,8,9]))\\d{8}|((1705)|(1709))\\d{7}$";

    public static String getAsteriskPhone(String phone) {
        int len = phone.length();
        // Input of 11 or more characters keeps the first three and everything from index 7, e.g.
        // "13800001234" becomes "138****1234". Shorter input comes back unchanged, and phone must
        // not be null.
        if (len > 10) {
            int begin = 3;
            String preStr = phone.substring(0, begin);
            String sufStr = phone.substring(7, phone.length());
            return preStr + "****" + sufStr;
        } else {
            return phone;
        }
    }

    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.shortShow("请输入手机号");
            return false;
        } else if (!isPhone(REGEX_MOBILE_EXACT, phone)) {
            ToastUtil.INSTANCE.shortShow("手机号格式错误");
            return false;
        }
        return true;
    }

    /**
     * 判断手机格式是否正确
     * 
     * @param str 传入要效验的手机号码
     * @return 正确为true, 错误 false	 
     */
    public static boolean isPhone(String regex, CharSequence str) {
        if (str == null || str.length() <= 0)
            return false;
        // Pattern.matches compiles the regex on each call and requires the whole string to match.
        return Pattern.matches(regex, str);
    }

    public static String formatPhoneNum(String phoneNum) {
        // "+86" is tried before the single-character rule, so it is removed as one unit, along
        // with every other non-digit. For example, "+86 138-0000-1234" gives "13800001234".
        Pattern p = Pattern.compile("(\\+86)|[^0-9]");
        Matcher m = p.matcher(phoneNum);
        phoneNum = m.replaceAll("");
        return phoneNum;
    }
}
