/*
 * Serializable pairing of an hour number with its display text, plus a position field.
 */
package com.lc.yaosubao.utils.picker;

import java.io.Serializable;

/**
 * 封装数据对象
 */
public class TimeDataItem implements Serializable {
    public int hour;
    public int position;
    public String time_data;

    public TimeDataItem(int hour, String time_data) {
        this.position = position;
        this.hour = hour;
        this.time_data = time_data;
    }

    /**
     * Returns only time_data, so anything that displays this object through toString shows just
     * the time text.
     */
    @Override
    public String toString() {
        return time_data;
    }
}
