/*
 * Picture, title, price, and a date split into year, month and day strings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class VipCalendarItem implements Serializable {
    public String picurl;
    public String title;
    public String year;
    public String month;
    public String day;
    public String price;
}
