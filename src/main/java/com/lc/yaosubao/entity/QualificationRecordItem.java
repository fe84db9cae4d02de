/*
 * Record with boxed id and status, so both may be null, plus value texts and a refuse string.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class QualificationRecordItem {


    public Integer id;
    public String value;
    public String value_text;
    public String create_time;
    public Integer status;
    public String refuse;

    /**
     * A static nested class, so it needs no enclosing instance.
     */
    public static class ValueData implements Serializable {
        public String identity1_2;
    }
}
