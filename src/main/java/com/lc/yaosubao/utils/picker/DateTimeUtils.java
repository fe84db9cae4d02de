/*
 * Static helpers that move between the device clock, Date objects, epoch milliseconds and pattern
 * strings, plus two labellers that turn a past moment into relative Chinese text. Every
 * SimpleDateFormat is created inside the call with the default time zone, so calls share no
 * formatter state. Parsers either throw ParseException or catch it and return null or the input.
 * getNewTime tells today from yesterday through isSameDate, while format(long) works from
 * day-of-year and field differences on one reused Calendar.
 */
package com.lc.yaosubao.utils.picker;

import android.util.Log;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public static String getToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    public static String getTodayStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }
    public static String getTodayYYYYMM() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * Parses text such as "2023年05月01日 08:30" and returns its epoch milliseconds as a decimal
     * string. On ParseException it prints the trace and returns null.
     */
    public static  String  getTime(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * Unlike getTime, a mismatched pattern surfaces as a ParseException to the caller.
     */
    public static long getLongTime(String dateTime) throws ParseException {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = formatter.parse(dateTime);
        long timeStamp = date.getTime();
        return timeStamp;
    }

    /**
     * Formatting now and parsing it again drops the seconds and milliseconds. For example,
     * 10:23:45.678 becomes the epoch value of 10:23:00.000 that day.
     */
    public static long getNowLongTime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String now = sdf.format(new Date());
        return getStringLongTime(now);
    }

    public static long getStringLongTime(String dateTime) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //使用getTime()可以将一个date对象转换为（long）类型。
        long time =sdf.parse(dateTime).getTime();
        return time;
    }

    /**
     * Only year and month are read, so the result is local midnight on the first day of that
     * month.
     */
    public static long getLongTime2(String dateTime) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date date = formatter.parse(dateTime);
        long timeStamp = date.getTime();
        return timeStamp;
    }

    public static int getYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    public static int getMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and adding one gives 1 to 12.
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        Calendar c = Calendar.getInstance();
        int minute = c.get(Calendar.MINUTE);
        return minute;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前日期
     *
     * @return 时间格式为:yyyy-MM-dd HH:mm
     */
    public static String getCurrentTime() {
        return getFormatedDateTime(System.currentTimeMillis());
    }

    /**
     * Returns "" if formatting throws, otherwise minute precision text such as "2024-03-09 14:07".
     */
    public static String getFormatedDateTime(long dateTime) {
        String DateStringValue = "";
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            DateStringValue = sDateFormat.format(new Date(dateTime + 0));
        } catch (Exception e) {
        }
        return DateStringValue;
    }

    public static String getTodayMM() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    public static String getYYMMDD(Date date) {
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getYYMMDDHHmm(Date date) {
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    public static String getMMDD(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        return sdf.format(date);
    }

    public static String getMM(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(date);
    }

    /**
     * Overload of the String version that needs no parsing; it logs the millis at error level and
     * returns them.
     */
    public static long getLongTime(Date date) {
        Log.e("getLongTime()", "choice date millis: " + date.getTime());
        return date.getTime();
    }

    /**
     * Parses a date-only string, so the result is local midnight of that day.
     */
    public static long dateToStamp(String s) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(s).getTime();
    }

    /**
     * Treats time as a count of seconds and shows only minutes and seconds, with whole hours
     * dropped by the modulo. For example, 3725 gives (3725 % 3600) / 60 = 2 minutes and 5 seconds,
     * shown as "02:05".
     */
    public static void setSecond(long time, TextView textView) {
        long second = time % 60;
        long minute = (time % 3600) / 60;
        StringBuilder builder = new StringBuilder();
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute).append(":");
        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);
        textView.setText(builder.toString());
    }

    /**
     * If parsing fails, the reference time stays 0, so the gap is huge and the last branch runs.
     * Any exception from formatting the null date is swallowed there, so the input string comes
     * back unchanged.
     */
    public static String getNewTime(String time) {

        String result = time;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long nowDate = 0;
        Date oldTime = null;
        try {
            oldTime = formatter.parse(time);
            nowDate = oldTime.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date now = new Date();
        long l = now.getTime();

        //两个时间的分钟数差
        long diff = (l - nowDate) / 1000 / 60;
        long hour = diff / 60;

        if (diff < 15) {
            return "刚刚";
        } else if (diff >= 15 && diff < 30) {
            return "半个小时前";
        } else if (diff >= 30 && diff < 60) {
            return "1小时之前";
        } else if (hour >= 1 && hour < 24) {
            if (isSameDate(oldTime, now)) {
                return "今天";
            } else {
                return "昨天";
            }
        } else if (hour >= 24 && hour < 48) {
            // 86,400,000 ms is 24 hours. The old time is compared with this same moment one day
            // back, so it is labelled yesterday only if it falls on that calendar day.
            long l1 = l - 86400000;
            Date date = new Date(l1);

            if (isSameDate(oldTime, date)) {
                return "昨天";
            } else {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
                    String date_time = sdf.format(oldTime);
                    result = date_time;
                } catch (Exception e) {
                }
                return result;
            }
        } else if (hour >= 48) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
                String date_time = sdf.format(oldTime);
                result = date_time;
            } catch (Exception e) {
            }
            return result;
        }
        return result;
    }

    /**
     * 判断日期是否相同的方法
     */
    public static boolean isSameDate(Date date1, Date date2) {
        boolean isSameDate = true;
        //得到日历
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        //把当期时间赋给日历
        cal1.setTime(date1);
        cal2.setTime(date2);
        //判断年、月、日是否相同
        isSameDate = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) //年
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) //月
                && cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE); //日
        return isSameDate;
    }

    //单位是毫秒
    public static String format(long time) {
        return format(new Date(time));
    }

    private static String format(Date date) {
        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int dayNow = calendar.get(Calendar.DAY_OF_YEAR);
        int hourNow = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteNow = calendar.get(Calendar.MINUTE);
        int secondNow = calendar.get(Calendar.SECOND);
        // The current fields must be read before setTime, because the same Calendar is reused and
        // setTime overwrites them.
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // The year check comes first. A time on Dec 31 viewed on Jan 1 shows as "yyyy-MM-dd", not
        // as yesterday.
        if (yearNow != year) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } else {
            // Day-of-year difference: above 7 gives "MM-dd", 1 gives yesterday, 2 to 7 gives
            // "N天前", and 0 or less (today or the future) falls to the hour comparison.
            int day = dayNow - calendar.get(Calendar.DAY_OF_YEAR);
            if (day > 7) {
                return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
            } else if (day > 0) {
                if (day == 1) {
                    return "昨天";
                }
                return day + "天前";
            } else {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int hour_ = hourNow - hour;
                if (hour_ > 0) {
                    // Borrows an hour when the minutes have not caught up. At 10:05 a time of 9:50
                    // gives hour_ 1, so 60 - 50 + 5 = 15 minutes. At 11:05 the same time gives 1
                    // hour.
                    if (minuteNow < minute) {
                        if (hour_ == 1) {
                            return (60 - minute + minuteNow) + "分钟前";
                        }
                        return (hour_ - 1) + "小时前";
                    }
                    return hour_ + "小时前";
                }
                int second = calendar.get(Calendar.SECOND);
                int minute_ = minuteNow - minute;
                if (minute_ > 0) {
                    // Same borrow at minute level. A one-minute field difference with fewer
                    // seconds now means under a full minute has passed, so it shows "刚刚".
                    if (secondNow < second) {
                        if (minute_ == 1) {
                            return "刚刚";
                        }
                        return (minute_ - 1) + "分钟前";
                    }
                    return minute_ + "分钟前";
                }
                return "刚刚";
            }
        }
    }

}
