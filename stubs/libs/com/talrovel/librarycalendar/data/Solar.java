// Stand-in for librarycalendar's Solar (com.talrovel.librarycalendar.data): a calendar day.
package com.talrovel.librarycalendar.data;

import java.io.Serializable;

public class Solar implements Serializable {
    public int solarYear;
    public int solarMonth;
    public int solarDay;

    public Solar(int solarYear, int solarMonth, int solarDay) {
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
    }

    @Override
    public String toString() {
        return String.format("%04d-%02d-%02d", solarYear, solarMonth, solarDay);
    }
}
