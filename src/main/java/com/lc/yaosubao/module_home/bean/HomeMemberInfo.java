/*
 * Member status and its start and end times.
 */
package com.lc.yaosubao.module_home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeMemberInfo implements Serializable {
    public int member_status;
    /**
     * The JSON key delta-T contains a hyphen, which a Java name cannot hold.
     */
    @SerializedName("delta-T")
    public int deltaT;
    public String member_time_start;
    public String member_time_end;
}
