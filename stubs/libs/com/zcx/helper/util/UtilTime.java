// Stand-in for the maker's helper library (com.zcx.helper): splits a span of milliseconds into
// two-digit day, hour, minute and second texts handed to onConversion.
package com.zcx.helper.util;

import java.util.Locale;

public class UtilTime {

    public static final int DATE_HOUR_MINUTE_SECOND = 0;

    public void loadMillisecond(int type, long millisecond) {
        long s = Math.max(0, millisecond) / 1000;
        onConversion(two(s / 86400), two(s % 86400 / 3600), two(s % 3600 / 60), two(s % 60));
    }

    public void onConversion(String day, String hour, String minute, String second) {
    }

    private static String two(long n) {
        return String.format(Locale.US, "%02d", n);
    }
}
