/*
 * Static helpers that normalize strings treated as absent, cut fixed positions out of date-time
 * text, format distances and view counts, and build styled text for TextViews. Most string helpers
 * go through isNull, which treats null, empty and the literal text "null" alike, so the
 * replaceEmpty variants differ only in the placeholder they return and any extra value they blank.
 * Styled output comes either from HTML font tags passed to Html.fromHtml or from spans attached to
 * a SpannableString. The class keeps no state, and its two instance methods only Base64-encode or
 * decode a string and write the result to the log.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lc.yaosubao.views.CenterImageSpan;
import com.lc.yaosubao.views.ViewUtils;
import com.zcx.helper.util.UtilFormat;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描    述：文字处理
 */
public class TextUtil {

    /**
     * 字符串Null处理
     *
     * @param value 字符串
     * @return
     */
    public static String replaceEmpty(String value) {
        return isNull(value) ? "-" : value;
    }

    /**
     * 字符串Null处理
     *
     * @param value 字符串
     * @return
     */
    public static String replaceEmpty2(String value) {
        return isNull(value) || value.equals("null") ? "" : value;
    }

    /**
     * 金额Null处理
     *
     * @param value 字符串
     * @return
     */
    public static String replaceEmpty3(String value) {
        // Besides the isNull cases, an amount of exactly "0" is blanked; "0.0" or "0.00" are kept
        // because the comparison is on text.
        return isNull(value) || value.equals("0") ? "" : value;
    }

    /**
     * 数值Null处理
     *
     * @param value 字符串
     * @return
     */
    public static String replaceEmptyNumValue(String value) {
        return isNull(value) ? "0" : value;
    }

    /**
     * Replaces each backslash-u escape followed by 2 to 4 hex digits with the char it encodes;
     * text without escapes comes back unchanged.
     */
    public static String unicodeToString(String str) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");

        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher
                .find()) {
            // group(2) holds the hex digits, and at most 4 of them always fit in a char; for
            // example "0041" parses to 65, which is 'A'.
            ch = (char) Integer.parseInt(matcher
                    .group(2), 16);
            // replace swaps every copy of this escape in the working string, while the matcher
            // keeps scanning the unchanged input, so a repeated escape is found again but has
            // nothing left to replace.
            str = str
                    .replace(matcher.group(1), ch + "");
        }        return str;
    }

    /**
     * The four-letter text "null" counts as absent, the same as a null reference or an empty
     * string.
     */
    public static boolean isNull(String value) {
        return value == null || value.length() == 0 || value.equals("null");
    }

    public static boolean isNotNull(String value) {
        return !isNull(value);
    }

    /**
     * Like isNull, but the text "0" also counts as empty; "0.00" does not.
     */
    public static boolean isNumNull(String value) {
        return value == null || value.length() == 0 || value.equals("null") || value.equals("0");
    }

    public static String setTextString(String value) {
        return isNull(value) ? "" : value;
    }

    /**
     * Names longer than 8 chars keep only their last 8 behind "****"; for example "abcdefghij" (10
     * chars) gives substring(2) "cdefghij", so the result is "****cdefghij". Names of 8 chars or
     * fewer pass through, and absent ones become "".
     */
    public static String getNickname(String nickname) {
        if (!isNull(nickname)) {
            if (nickname.length() > 8) {
                nickname = "****" + nickname.substring(nickname.length() - 8);
            }
        } else {
            nickname = "";
        }

        return nickname;
    }

    /**
     * Same masking, but the check is TextUtils.isEmpty, so the text "null" is returned as is,
     * since it has only 4 chars.
     */
    public static String getNickname2(String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.length() > 8) {
                nickname = "****" + nickname.substring(nickname.length() - 8);
            }
        } else {
            nickname = "";
        }

        return nickname;
    }

    public static void updateTabView(Context context, TextView txtView, int selectI) {

    }

    /**
     * 更新TabLayout
     */
    public static void updateTabView(Context context, SlidingTabLayout tabView, int selectI) {
        // The selected tab is set to 17sp and every other tab to 16sp; sp2px converts each size
        // first and COMPLEX_UNIT_PX applies it without scaling it again.
        for (int i = 0, j = tabView.getTabCount(); i < j; i++) {
            TextView tabTitleView = tabView.getTitleView(i);
            if (i == selectI) {
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(context, 17.0F));
            } else {
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(context, 16.0F));

            }

        }
    }

    /**
     * Only the middle text is wrapped in the font tag; textBefore and textAfter are inserted as
     * raw HTML, so any markup in them is interpreted too.
     */
    public static Spanned getHtmlTextview(String color, String textBefore, String text, String textAfter) {
        String strHtml = textBefore + "<font color='" + color + "'>" + text + "</font>" + textAfter;
        return Html.fromHtml(strHtml);
    }

    public static Spanned getHtmlTextview(Context context, int color, String textBefore, String text, String textAfter) {
        // The color resource is resolved, its alpha byte is dropped by the mask, and the rest is
        // written as six lowercase hex digits; for example 0xFFFF0000 becomes "#ff0000".
        String strHtml = textBefore + "<font color='" + String.format("#%06x", ContextCompat.getColor(context, color) & 0xffffff) + "'>" + text + "</font>" + textAfter;
        return Html.fromHtml(strHtml);
    }

    public static Spanned getHtmlTextview2(Context context, int color2, int color, String textBefore, String text, String textAfter) {
        // Here the outer parts are colored, textBefore with color2 and textAfter with color, while
        // the middle text keeps the default color.
        String strHtml = "<font color='" + String.format("#%06x", ContextCompat.getColor(context, color2) & 0xffffff) + "'>" + textBefore + "</font>" + text + "<font color='" + String.format("#%06x", ContextCompat.getColor(context, color) & 0xffffff) + "'>" + textAfter + "</font>";
        return Html.fromHtml(strHtml);
    }

    /**
     * Encodes the UTF-8 bytes as Base64 with no line breaks and only logs the result; nothing is
     * returned.
     */
    public void setEncryption(String content) {
        try {
            String decodeValue = Base64.encodeToString(content.getBytes("utf-8"), Base64.NO_WRAP);
            Log.i("Tag", " encode wrods = " + decodeValue);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setDecrypt(String content) {
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which this catch does
            // not cover.
            byte[] decode = Base64.decode(content, Base64.NO_WRAP);
            Log.e("解密base64 decode=", new String(decode, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static boolean isEmail(String strEmail) {
        if (strEmail == null)
            return false;
        Pattern emailPattern = Pattern.compile("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?");
        Matcher matcher = emailPattern.matcher(strEmail);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 距离
     * @param Meters
     * @return
     */
    public static String getDistance(double Meters){
        // At 1000 m or more the value is shown in km; for example 1500 becomes 1.5, which
        // formatPrice formats before "km" is appended.
        if (Meters>=1000){
            return UtilFormat.getInstance().formatPrice(Double.valueOf(Meters/1000))+"km";
        }else {
            return UtilFormat.getInstance().formatPrice(Double.valueOf(Meters))+"m";
        }
    }

    /**
     * 浏览量
     * @param number
     * @return
     */
    public static String watchingNumber(int number){
        if (number>=10000){
            // Dividing by 10000.0 keeps the fraction: 25000 gives 2.5 before "w" is appended,
            // where integer division would give 2.
            return UtilFormat.getInstance().formatPrice(Double.valueOf(number/10000.0))+"w";
        }else {
            return ""+number;
        }
    }

    /**
     * 获取MM-dd
     * @return
     */
    public static String getMMdd(String time) {
        // Takes positions 5 to 9, the month and day of a "yyyy-MM-dd HH:mm:ss" layout; text
        // shorter than 10 chars throws StringIndexOutOfBoundsException.
        if (!isNull(time))
            return time.substring(5, 10);
        return "";
    }

    /**
     * 获取HH:mm
     * @return
     */
    public static String getHHmm(String time) {
        // Takes positions 11 to 15 (HH:mm) and needs at least 16 chars.
        if (!isNull(time))
            return time.substring(11, 16);
        return "";
    }

    /**
     * 活动时间获取
     * @param time
     * @return
     */
    public static String getActivityTime(String time) {
        // Same month and day cut as getMMdd, with the dash changed to a dot so the result reads
        // MM.dd.
        if (!isNull(time))
            return time.substring(5, 10).replace("-",".");
        return "";
    }

    /**
     * 去掉前5位（年份）和末尾2位
     * @return
     */
    public static String getTime2(String time) {
        // For a 19-char "yyyy-MM-dd HH:mm:ss" value this keeps positions 5 to 16.
        if (!isNull(time))
            return time.substring(5, time.length()-2);
        return "";
    }

    /**
     * String转ArrayList<String>
     * @param str 字符串
     * @param number 分割数
     * @return
     */
    public static ArrayList<String> stringToStringList(String str, int number) {
        ArrayList<String> strings = new ArrayList<String>();
        // Null or empty text and a non-positive chunk size both return null rather than an empty
        // list, so callers must check for null.
        if (str==null||str.equals("")){
            return null;
        }
        if (number <= 0) {
            return null;
        }

        // Rounds the chunk count up: a length of 10 with number 3 gives (10 + 2) / 3 = 4 chunks,
        // "abc", "def", "ghi" and "j".
        int i = (str.length() + number - 1) / number;

        for (int i1 = 0; i1 < i; i1++) {
            int end = (i1 + 1) * number;
            if (i1 < (i - 1)) {
                strings.add(str.substring(i1 * number, end));
            } else {
                // The last chunk takes the rest of the string, so a short tail never reads past
                // the end.
                strings.add(str.substring(i1 * number));
            }

        }
        return strings;
    }

    /**
     *
     * @param mContext
     * @param iconTxt
     * @param location 0为左 1为上 2为右 3为下
     * @param img
     * @param pxPladding
     */
    public static void setTextImg(Context mContext,final TextView iconTxt, final int location, int img, float pxPladding) {
        // A resource id of 0 means no icon: all four compound drawables are cleared and the
        // padding is reset.
        if (img==0) {
            iconTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            iconTxt.setCompoundDrawablePadding(ConvertUtils.dp2px(0));
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, img);
        // location picks the slot: 0 left, 1 top, 2 right, 3 bottom. Any other value leaves all
        // four empty but still sets the padding, which dp2px converts as dp.
        iconTxt.setCompoundDrawablesWithIntrinsicBounds(location == 0 ? drawable : null, location == 1 ? drawable : null,
                location == 2 ? drawable : null, location == 3 ? drawable : null);
        iconTxt.setCompoundDrawablePadding(ConvertUtils.dp2px(pxPladding));
    }


    /**
     *
     * @param mContext
     * @param iconTxt
     * @param text
     * @param img
     */
    public static void setTextImg2(Context mContext,final TextView iconTxt, String text, int img) {
        if (img==0) {
            iconTxt.setText(text);
            return;
        }
        // The text is cleared first because everything after this is appended.
        iconTxt.setText("");
        //根据id载入Drawable
        Drawable drawable = ContextCompat.getDrawable(mContext,img);
        //最小宽高设置
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //创建CenterImageSpan
        CenterImageSpan image = new CenterImageSpan(drawable);
        //span即为中心对齐空格图片后的SpannableString
        SpannableString span = new SpannableString("custom");
        // The image span covers all six chars of the placeholder "custom", so they draw as the
        // centered image instead of letters, and the caption is appended after it.
        span.setSpan(image, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        iconTxt.append(span);
        iconTxt.append("");
        iconTxt.append(text);
    }


    /**
     * 获取下划线文本
     *
     * @param text
     */
    public static SpannableString getUnderLineStr(String text){
        SpannableString spannableString = new SpannableString(text);

        // Absent text, including "null", comes back without an underline.
        if (isNull(text)) return spannableString;

        UnderlineSpan underlineSpan = new UnderlineSpan();

        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 文本转List
     *
     * @param text
     */
    public static List<String> getStrToList(String text){
        List<String> list = new ArrayList<>();
        // Absent text yields an empty list, not null, unlike stringToStringList.
        if (isNull(text)) return list;

        if (text.contains(",")){
            // split drops trailing empty parts: "a,b," gives [a, b], while ",a" gives ["", a].
            String[] split = text.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }else{
            list.add(text);
        }

        return list;
    }

    /**
     * 文本转List
     *
     * @param text
     */
    public static List<String> getStrToList2(String text){
        List<String> list = new ArrayList<>();

        String[] split = text.split("");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }

        return list;
    }

    /**
     * List转String
     *
     * @param list
     */
    public static String getListToStr(List<String> list){
        StringBuilder builder = new StringBuilder();

        // A null or empty list yields ""; otherwise the items are joined with a newline between
        // them and none at either end, so [a, b] becomes "a\nb".
        if (ObjectUtils.isNotEmpty(list)){
            for (int i = 0; i < list.size(); i++) {
                if (i>0){
                    builder.append("\n");
                }
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

}
