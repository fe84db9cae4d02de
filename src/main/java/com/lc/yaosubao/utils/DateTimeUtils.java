/*
 * Formats and parses dates with SimpleDateFormat patterns, using the device's default time zone
 * and locale because none is set. Every method builds its own formatter per call, so no formatter
 * state is shared between calls or threads. One group formats the current moment. Another shifts a
 * Calendar back a month or a year before formatting, another parses strings to epoch milliseconds,
 * and the last splits a count of seconds into hours, minutes and seconds.
 */
package com.lc.yaosubao.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {
    /**
     * Year, month and day are separated by dots, all zero-padded.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis()));
    }


    public static String getTodayStr() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }

    public static String getTodayNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public static String getTodayYYYY() {
        return new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }

    public static String getTodayYYYYMM() {
        return new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
    }

    public static String getTodayHH() {
        return new SimpleDateFormat("HH").format(new Date(System.currentTimeMillis()));
    }


    public static String getTodayMM() {
        return new SimpleDateFormat("MM").format(new Date(System.currentTimeMillis()));
    }



    public static String getTodayMMDD() {
        return new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis()));
    }

    /**
     * Joins the given text and the current two-digit month with a hyphen. Because this is an
     * instance method, it needs an object of this class.
     */
    private String getPostData(String time) {
        return time + "-" + getTodayMM();
    }

    /**
     * 将时间转换为时间戳
     */

    public static String getTime(String user_time) {

        // Returns the parsed instant as a decimal string of epoch milliseconds, or null when the
        // input does not match "yyyy年MM月dd日 HH:mm". The parse error is only printed. parse ignores
        // any text after a matching prefix.
        String re_time = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        Date d;

        try {

            d = sdf.parse(user_time);

            long l = d.getTime();

            re_time = String.valueOf(l);

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return re_time;

    }

    /**
     * Parses a hyphenated date to midnight of that day in the default zone. Input that does not
     * match throws ParseException to the caller.
     */
    public static long getLongTime(String user_time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(user_time);
        return date.getTime();
    }

    /**
     * With only year and month given, the result is midnight on the first of that month.
     */
    public static long getLongTime2(String user_time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = sdf.parse(user_time);
        return date.getTime();
    }

    /**
     * Parses the full date and time to the second, so the result is always a multiple of 1000 ms.
     */
    public static long dateStr2timeStamp(String user_time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf.parse(user_time);
        return date.getTime();
    }

    public static String getNowYear() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        // Adding zero years leaves the date unchanged, so this returns the current year.
        c.add(Calendar.YEAR, 0);
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastYearDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        // Calendar.add clamps the day of month when the target month is shorter, so one year back
        // from a leap day lands on the 28th of February.
        c.add(Calendar.YEAR, -1);//减去1年
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastYearYYYY() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.YEAR, -1);//减去1年
        Date date2 = c.getTime();
        return format.format(date2);
    }



    /**
     * Applies the same one-year shift to the caller's date instead of now. The Calendar works on
     * its own copy of the time, so the argument is not changed.
     */
    public static String getLastYearYYYY(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.YEAR, -1);//减去1年
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastMonthYYMMDD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        // Going back one month also clamps the day: a 31st becomes the last day of a shorter
        // previous month. In January the year rolls back as well.
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastMonthYYMM() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }
    public static String getLastMonthYYMM(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }

    /**
     * Only month and day are kept, so when January rolls back the year change does not show in the
     * result.
     */
    public static String getLastMonthMMDD() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastMonthMMDD(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastMonthMM() {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }

    public static String getLastMonthMM(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        Calendar c = Calendar.getInstance();
        c.setTime(date);//设置日历时间
        c.add(Calendar.MONTH, -1);//减去1个月
        Date date2 = c.getTime();
        return format.format(date2);
    }


    /**
     * These getters read fields from a fresh Calendar in the default zone at call time. Separate
     * calls can therefore fall on either side of a boundary such as midnight.
     */
    public static int getYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    ;

    public static int getMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to give 1 to 12.
        return cal.get(Calendar.MONTH) + 1;
    }

    ;

    public static int getDay() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    ;

    /**
     * 24小时制
     *
     * @return
     */
    public static int getHour() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    ;

    public static int getMinute() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MINUTE);
    }

    ;

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间
     *
     * @return
     */
    public static String getCurrentTime() {
        // Formats the current instant as "yyyy-MM-dd HH:mm:ss" through the method below.
        return getFormatedDateTime(System.currentTimeMillis());
    }


    /**
     * 数字时间转换为yyyy-MM-dd HH:mm:ss格式
     *
     * @param currentTime
     * @return
     */
    public static String getFormatedDateTime(long currentTime) {
        // Starts empty, so any exception during formatting returns an empty string instead of
        // propagating.
        String formatTime = "";
        currentTime += (long) (0);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatTime = sdf.format(new Date(currentTime));
        } catch (Exception e) {
        }
        return formatTime;
    }

    /**
     * 将日期转化为字符串
     * Date类型转化为String类型
     *
     * @param date
     * @return
     */
    public static String getYYMMDD(Date date) {
        // Logs the epoch milliseconds at error level before formatting. A null date throws at this
        // call.
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getYY(Date date) {
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(date);
    }

    public static String getYYMM(Date date) {
        Log.e("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    public static String getMMDD(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        // Unlike getMMDD2, this puts a slash between month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        return sdf.format(date);
    }

    public static String getMMDD2(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }

    public static String getMM(Date date) {
        Log.e("getTime2()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(date);
    }
    /**
     * 将日期转化为时间戳
     *
     * @param date
     * @return
     */
    public static long getLongTime(Date date) {
        // Returns the same epoch milliseconds the Date holds, after logging them.
        Log.e("getLongTime()", "choice date millis: " + date.getTime());
        return date.getTime();
    }

    /**
     * 将日期字符串转化为时间戳
     * String类型转化为Long类型
     *
     * @param dateStr
     * @return
     */
    public static long dateToStamp(String dateStr) throws ParseException {
        // Same result as getLongTime(String): "yyyy-MM-dd" is parsed to midnight in the default
        // zone, and a mismatch throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(dateStr);
        long ts = date.getTime();
        return ts;
    }



    public static String secondToHourString(long total_second){
        String hours = "";
        String mins = "";
        String seconds = "";
        // Builds "H小时M分钟S秒" without padding. For 3725 seconds the remainder after whole hours is
        // 125, which gives 1 hour, 2 minutes and 5 seconds. For 125 seconds the hours part is 0.
        // For non-negative input, the branches around mod_hours give the same values as plain
        // division and remainder.
        long mod_hours = total_second%(60*60);
        if(total_second >= 60*60){
            hours = total_second/(60*60) + "";
            if(mod_hours==0){
                mins = 0+"";
                seconds = 0+"";
            }else{
                if(mod_hours >= 60){
                    mins = mod_hours/60 +"";
                    seconds = mod_hours%60+"";
                    if(Long.valueOf(seconds) == 0){
                        seconds = 0+"";
                    }
                }else{
                    mins = 0+"";
                    seconds = mod_hours+"";
                }
            }
        }else{
            hours = 0 + "";
            mins = (total_second/60)+"";
            seconds = total_second%60+"";
            if(Long.valueOf(seconds) == 0){
                seconds = 0+"";
            }
        }
        return hours + "小时"+ mins + "分钟" + seconds + "秒";
    }


    /**
     * Returns whole hours, or "0" below one hour; this matches the hours part of
     * secondToHourString.
     */
    public static String getHours(long total_second){
        String hours = "";
        if(total_second >= 60*60){
            hours = total_second/(60*60) + "";
        }else{
            hours = 0 + "";
        }
        return hours ;
    }

    /**
     * Returns the minutes left after whole hours; both 3725 and 125 give "2".
     */
    public static String getMins(long total_second){
        String mins = "";
        long mod_hours = total_second%(60*60);
        if(total_second >= 60*60){
            if(mod_hours==0){
                mins = 0+"";
            }else{
                if(mod_hours >= 60){
                    mins = mod_hours/60 +"";
                }else{
                    mins = 0+"";

                }
            }
        }else{
            mins = (total_second/60)+"";
        }
        return mins;
    }
    /**
     * Returns the seconds left after whole minutes; for example, 3725 gives "5".
     */
    public static String getSeconds(long total_second){
        String seconds = "";
        long mod_hours = total_second%(60*60);
        if(total_second >= 60*60){
            if(mod_hours==0){
                seconds = 0+"";
            }else{
                if(mod_hours >= 60){
                    seconds = mod_hours%60+"";
                    if(Long.valueOf(seconds) == 0){
                        seconds = 0+"";
                    }
                }else{
                    seconds = mod_hours+"";

                }
            }
        }else{
            seconds = total_second%60+"";
            if(Long.valueOf(seconds) == 0){
                seconds = 0+"";
            }
        }
        return seconds;
    }
}
