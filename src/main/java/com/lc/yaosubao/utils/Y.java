/*
 * Static helpers shared across the app: logging and toasts gated by a flag, resource lookups,
 * lenient string-to-number parsing, number and money formatting, screen and view measurement,
 * layout-parameter edits, keyboard hiding, date formatting pinned to GMT+08, and dp-to-pixel
 * conversion. Resource, toast and density helpers reach the context through
 * MyApplication.getInstance(). The static scale field also reads the density from that instance
 * when the class initialises, so the first use of any member needs the instance to be available.
 * getInt builds on getDouble, and getMoneyWan builds on getFloat and getMoney.
 */
package com.lc.yaosubao.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lc.yaosubao.MyApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Y {
    /**
     * Gates i, e and t only; tLong shows its toast regardless of this flag.
     */
    private static final boolean open = true;//正式版打包时记得关闭

    public static void i(String var) {
        if (open) {
            Log.i("安卓开发", "----------------------------     " + var + "      -------------------------------");
        }

    }

    /**
     * 打印很长的log用这个方法不容易丢失一段
     *
     * @param msg
     */
    public static void e(String msg) {
        if (open) {
            // Log output is cut off past a per-message limit, so long text goes out in 4000-char
            // chunks with no decoration: a 9000-char message logs 0–4000, 4000–8000 and 8000–9000.
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    // The last chunk ends at msg.length() so substring never runs past the end.
                    if (i + 4000 < msg.length())
                        Log.e("安卓长开发", msg.substring(i, i + 4000));
                    else
                        Log.e("安卓长开发", msg.substring(i, msg.length()));
                }
            } else
                Log.e("安卓开发:", "----------------------------     " + msg + "      -------------------------------");

        }
    }

    public static void t(String var) {
        if (open) {
            // Uses the application context, so it can be called without an Activity at hand.
            Toast.makeText(MyApplication.getInstance().getApplicationContext(), var, Toast.LENGTH_LONG).show();
        }
    }

    public static void tLong(String var) {
        Toast.makeText(MyApplication.getInstance().getApplicationContext(), var, Toast.LENGTH_LONG).show();
    }

    /**
     * Read once at class initialisation; every dp2px call reuses this value.
     */
    private static final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;//密度，720p和1080p的密度是不一样的

    /**
     * @param var 颜色的资源ID，如 R.color.white
     */
    public static int getColor(int var) {
        int color = Y.getResources().getColor(var);
        return color;
    }

    public static Resources getResources() {
        Resources resources = MyApplication.getInstance().getApplicationContext().getResources();
        return resources;
    }

    public static String getString(int var) {
        return getResources().getString(var);
    }

    /**
     * @param var 尺寸的资源ID，如 dimen_40
     */
    public static int getDimen(int var) {
        // getDimension already returns pixels for the current density; the cast truncates, so 40.7
        // becomes 40.
        return (int) getResources().getDimension(var);
    }

    public static int getInt(String var) {
        if (!TextUtils.isEmpty(var)) {
            try {
                // Goes through getDouble, so "3.7" gives 3 and "abc" gives 0 (getDouble already
                // returns 0 for bad text); values past the int range clamp to Integer.MAX_VALUE or
                // MIN_VALUE under Java's narrowing rules.
                return (int) getDouble(var);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public static long getLong(String var) {
        if (!TextUtils.isEmpty(var)) {
            try {
                // Unlike getInt, a decimal such as "3.7" fails parseLong and yields 0.
                return Long.parseLong(var);
            } catch (Exception e) {
                return 0L;
            }
        }
        return 0;
    }

    public static double getDouble(String var) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the parser; callers cannot
        // tell a real "0" from bad input.
        if (!TextUtils.isEmpty(var)) {
            try {
                return Double.parseDouble(var);

            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public static float getFloat(String var) {
        if (!TextUtils.isEmpty(var)) {
            try {
                return Float.parseFloat(var);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public static String formatNum(float var) {
        // At most one decimal and no trailing zero: 3.0 gives "3", 2.46 gives "2.5"; the separator
        // follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(var);
    }

    public static String formatNum(Double var) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(var);
    }

    public static String getMoney(double money) {
        // Up to two decimals without padding: 8.0 gives "8", 12.5 gives "12.5", 3.456 gives
        // "3.46".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(money);
    }

    public static String getMoney(float money) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(money);
    }

    public static BigDecimal getMoneyB(String vau) {
        // Exact decimal value; malformed text throws NumberFormatException instead of falling back
        // to zero like the get* parsers.
        BigDecimal bigDecimal = new BigDecimal(vau);
        return bigDecimal;
    }

    /**
     * 获取屏幕宽度
     */

    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills the metrics of the default display in pixels; the same query serves
        // getScreenHeight.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * 获取View的高宽
     */
    public static int getViewHeght(View view, Context context) {
        // UNSPECIFIED specs let the view report its desired size without parent limits, so this
        // works before layout but can differ from the laid-out size of match_parent views; it also
        // overwrites the view's measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static int getViewWidth(View view, Context context) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    //设置view与上面的距离
    public static void setViewMarginTop(View var, int margin) {
        // Does nothing when the params are not MarginLayoutParams or the view is null;
        // setLayoutParams is reapplied so the change triggers a new layout.
        ViewGroup.MarginLayoutParams marginLayoutParams = getViewMarginLayoutParams(var);
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = margin;
            var.setLayoutParams(marginLayoutParams);
        }
    }

    //设置view与左边的距离
    public static void setViewMarginLeft(View var, int margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getViewMarginLayoutParams(var);
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = margin;
            var.setLayoutParams(marginLayoutParams);
        }
    }

    //设置view与底部的距离
    public static void setViewMarginBottom(View var, int margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getViewMarginLayoutParams(var);
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = margin;
            var.setLayoutParams(marginLayoutParams);
        }
    }

    //设置view与右边的距离
    public static void setViewMarginRight(View var, int margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getViewMarginLayoutParams(var);
        if (marginLayoutParams != null) {
            marginLayoutParams.rightMargin = margin;
            var.setLayoutParams(marginLayoutParams);
        }
    }

    //设置view的高度
    public static boolean setViewHeight(View var, int height) {
        // Returns false only when the view has no layout params yet, and true otherwise, even if
        // nothing changed; setLayoutParams is skipped when the height already matches, avoiding a
        // needless relayout.
        ViewGroup.LayoutParams layoutParams = var.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.height != height) {
                layoutParams.height = height;
                var.setLayoutParams(layoutParams);
            }
            return true;
        }
        return false;
    }

    //设置view的宽度
    public static boolean setViewWidth(View var, int width) {
        ViewGroup.LayoutParams layoutParams = var.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width != width) {
                layoutParams.width = width;
                var.setLayoutParams(layoutParams);
            }
            return true;
        }
        return false;
    }

    public static ViewGroup.MarginLayoutParams getViewMarginLayoutParams(View var) {
        if (var != null) {
            ViewGroup.LayoutParams layoutParams = var.getLayoutParams();
            // Null for a null view or for params of a non-margin type such as plain
            // ViewGroup.LayoutParams.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                return marginLayoutParams;
            }
        }
        return null;
    }

    public static void hideInputMethod(View var) {
        hideInputMethod(var, MyApplication.getInstance().getApplicationContext());
    }

    public static void hideInputMethod(View var, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the window token of the given view, so the view must
        // belong to the window that owns the input focus.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(var.getWindowToken(), 0);
        }

    }

    public static Date getData(String var) {
        // Parses in GMT+08, the same zone the formatters below fix. A
        // string that does not match returns the current time rather than failing.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            return formatter.parse(var);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static String getDataS(Date date) {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared; pinning GMT+08 makes output independent of the device's zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        return time;
    }

    /**
     * @param date
     * @return 2019
     */
    public static String getYear(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        return time;
    }

    /**
     * @param date
     * @return 01
     */
    public static String getMonth(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        return time;
    }

    /**
     * @param date
     * @return 07
     */
    public static String getDay(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        return time;
    }

    /**
     * Same pattern that getData(String) parses, so a date formatted here parses back to the same
     * minute.
     */
    public static String getDataM(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        return time;
    }

    /**
     * Date only, unlike the getData(String) overload, which parses date plus time.
     */
    public static String getData(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        return time;
    }

    public static Uri getDrawableUri(int imageid) {
        Resources r = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(imageid)
                + "/"
                + r.getResourceTypeName(imageid) + "/"
                + r.getResourceEntryName(imageid));
        return uri;
    }

    public static String getMoneyWan(String str) {
        //这个是对金额的操作，超过1万显示 *万
        float mon = getFloat(str);
        // Threshold is inclusive: "10000" gives "1万" and "25000" gives "2.5万"; below it, including
        // non-numeric text that parses to 0, the input string is returned unchanged and not
        // reformatted.
        if (mon >= 10000) {
            mon = mon / 10000;
            str = getMoney(mon) + "万";
        }
        return str;
    }

    public static String getTingfangdi(String var) {
        // Matches only the full-width parenthesis: "A（B）" gives "A", while "A(B)" is returned
        // whole.
        if (var.contains("（")) {
            return var.substring(0, var.indexOf("（"));
        }
        return var;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds positive results half up: with density 2.75, 10dp
        // gives 27.5 + 0.5, so 28.
        return (int) (scale * dp + 0.5f);//四舍五入
    }

    public static int dp2px2(double dp) {
        return (int) (scale * dp + 0.5);//四舍五入
    }

    public static String getObjectString(String jsonStr, String name) {
        // The "data" value is read as text and parsed again, so it may be a nested object or a
        // string holding JSON.
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        JSONObject objectData = JSON.parseObject(jsonObject.getString("data"));
        return objectData.getString(name);
    }
}
