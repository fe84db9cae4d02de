package com.lc.yaosubao.utils;

import java.util.Locale;

/**
 * Durations in seconds as a clock: "mm:ss", or "hh:mm:ss" from an hour on.
 */
public class TimeUtil {

    public static String getTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
