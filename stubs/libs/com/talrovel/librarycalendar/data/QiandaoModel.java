// Stand-in for librarycalendar's QiandaoModel: a marked day and its text. day is "yyyy-MM-dd" (also
// "yyyy-M-d" or "yyyy/MM/dd", time part ignored) or a bare day number of the month first shown.
package com.talrovel.librarycalendar.data;

import java.io.Serializable;

public class QiandaoModel implements Serializable {
    private final String day;
    private final String text;

    public QiandaoModel(String day, String text) {
        this.day = day;
        this.text = text;
    }

    public String getDay() {
        return day;
    }

    public String getText() {
        return text;
    }

    /** Whether this entry is for y-m-d; a bare day number counts only in defaultYear-defaultMonth. */
    public boolean isFor(int y, int m, int d, int defaultYear, int defaultMonth) {
        if (day == null) {
            return false;
        }
        String s = day.trim();
        try {
            if (s.contains("-") || s.contains("/")) {
                String[] parts = s.split("[-/ T]");
                return parts.length >= 3 && Integer.parseInt(parts[0]) == y
                        && Integer.parseInt(parts[1]) == m && Integer.parseInt(parts[2]) == d;
            }
            return y == defaultYear && m == defaultMonth && Integer.parseInt(s) == d;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
