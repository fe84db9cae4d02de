/*
 * Formats a remaining duration into zero-padded day, hour, minute and second text and writes it
 * into Android TextViews. setCarSecond takes milliseconds, setSecond takes whole seconds, and
 * setNormalSecond shows an all-zero reading. Each call only sets text or visibility once, so
 * callers must call again on every tick.
 */
package com.lc.yaosubao.utils;

import android.view.View;
import android.widget.TextView;

public class CountDownUtils {

    /**
     * Splits millisecond time by subtracting the larger units already taken. For 90,061,000 ms
     * this gives day 1, hour 25−24=1, minute 1501−1440−60=1 and second 1. The day view and its
     * unit label are shown only when at least one whole day remains.
     */
    public static void setCarSecond(long time, TextView tvday, TextView tvDayUnit, TextView tvhour, TextView tvmin, TextView tvsecond) {


        int day = (int) (time / (24 * 3600 * 1000));
        int hour = (int) (time / (3600 * 1000) - 24 * day);
        int minute = (int) (time / (60 * 1000) - 24 * 60 * day - 60 * hour);
        int second = (int) (time / 1000 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute);

        // A leading zero is added only below 10, so 100 days prints as "100" rather than being cut
        // to two digits.
        String sday = day < 10 ? "0" + day : ("" + day);
        String shour = hour < 10 ? "0" + hour : ("" + hour);
        String sminute = minute < 10 ? "0" + minute : ("" + minute);
        String ssecond = second < 10 ? "0" + second : ("" + second);
        if (day > 0) {
            tvday.setText(sday);
            tvday.setVisibility(View.VISIBLE);
            tvDayUnit.setVisibility(View.VISIBLE);
        } else {
            tvday.setVisibility(View.GONE);
            tvDayUnit.setVisibility(View.GONE);
        }
        tvhour.setText(shour);
        tvmin.setText(sminute);
        tvsecond.setText(ssecond);

    }

    /**
     * Same split, joined into one string: "01天01:01:01" when a day remains, otherwise "HH:mm:ss".
     */
    public static void setCarSecond(long time, TextView tv) {


        int day = (int) (time / (24 * 3600 * 1000));
        int hour = (int) (time / (3600 * 1000) - 24 * day);
        int minute = (int) (time / (60 * 1000) - 24 * 60 * day - 60 * hour);
        int second = (int) (time / 1000 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute);

        String sday = day < 10 ? "0" + day : ("" + day);
        String shour = hour < 10 ? "0" + hour : ("" + hour);
        String sminute = minute < 10 ? "0" + minute : ("" + minute);
        String ssecond = second < 10 ? "0" + second : ("" + second);
        if (day > 0) {
            tv.setText(sday + "天" + shour + ":" + sminute + ":" + ssecond);
        } else {
            tv.setText(shour + ":" + sminute + ":" + ssecond);
        }


    }

    public static void setSecond(long time, TextView tv) {


        // Here time is in seconds, so the divisors drop the factor of 1000; 3661 gives "01:01:01".
        int day = (int) (time / (24 * 3600));
        int hour = (int) (time / 3600 - 24 * day);
        int minute = (int) (time / 60 - 24 * 60 * day - 60 * hour);
        int second = (int) (time / 1 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute);

        String sday = day < 10 ? "0" + day : ("" + day);
        String shour = hour < 10 ? "0" + hour : ("" + hour);
        String sminute = minute < 10 ? "0" + minute : ("" + minute);
        String ssecond = second < 10 ? "0" + second : ("" + second);
        if (day > 0) {
            tv.setText(sday + "天" + shour + ":" + sminute + ":" + ssecond);
        } else {
            tv.setText(shour + ":" + sminute + ":" + ssecond);
        }
    }

    /**
     * Shows zero hours, minutes and seconds with the day fields hidden, which matches what
     * setCarSecond shows at time 0.
     */
    public static void setNormalSecond(TextView tvDay, TextView tvDayUnit, TextView tvh, TextView tvm, TextView tvs) {


        tvDay.setVisibility(View.GONE);
        tvDayUnit.setVisibility(View.GONE);
        tvh.setText("00");
        tvm.setText("00");
        tvs.setText("00");


    }

    public static void setNormalSecond(TextView tv) {
        tv.setText("00:00:00");
    }


}
