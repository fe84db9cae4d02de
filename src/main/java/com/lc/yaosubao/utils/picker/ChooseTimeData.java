/*
 * Serializable value holder for a bookable time slot, carrying two pairs of start/end strings, a
 * display string and an int status. Its four constructors each fill only some fields and leave the
 * rest null, and toString prints every field for logging.
 */
package com.lc.yaosubao.utils.picker;

import java.io.Serializable;

/**
 * 封装数据对象
 */
public class ChooseTimeData implements Serializable {

    public String start_time;
    public String end_time;
    public String start;
    public String end;            //结束时间
    public String startendStr;    //可预约时间段
    /**
     * Stays -1 unless built through a constructor that takes an int. The two-string and
     * no-argument constructors keep this default.
     */
    public int statuts = -1;

    public ChooseTimeData(String start, String end) {
        this.start = start;
        this.end = end;
    }
    public ChooseTimeData(int statuts) {
        this.statuts = statuts;
    }
    public ChooseTimeData(String start, String end, int statuts) {
        this.start = start;
        this.end = end;
        this.statuts = statuts;
    }
    public ChooseTimeData() { }

    @Override
    public String toString() {
        return "ChooseTimeData{" +
                "start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", startendStr='" + startendStr + '\'' +
                ", statuts=" + statuts +
                '}';
    }
}
