// Stand-in for librarycalendar's CalendarDate: one cell of a month grid (month is 1-based).
package com.talrovel.librarycalendar.data;

import java.io.Serializable;

public class CalendarDate implements Serializable {
    private boolean isInThisMonth;
    private boolean isSelect;
    private boolean signin;
    private String signText = "";
    private Solar solar;

    public CalendarDate(boolean isInThisMonth, boolean isSelect, Solar solar) {
        this.isInThisMonth = isInThisMonth;
        this.isSelect = isSelect;
        this.solar = solar;
    }

    public boolean isInThisMonth() {
        return isInThisMonth;
    }

    public void setInThisMonth(boolean inThisMonth) {
        isInThisMonth = inThisMonth;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /** True when the day carries an entry (here: a price from the server). */
    public boolean isSignin() {
        return signin;
    }

    public void setSignin(boolean signin) {
        this.signin = signin;
    }

    public String getSignText() {
        return signText;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public Solar getSolar() {
        return solar;
    }

    public void setSolar(Solar solar) {
        this.solar = solar;
    }
}
