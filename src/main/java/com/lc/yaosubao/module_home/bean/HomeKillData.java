/*
 * Timed sale section: the list of sessions plus status, start, type and time values.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeKillData implements Serializable {
    public List<HomeKillItem> list;
    public int status;
    public String start;
    public int type;
    public int time;
}
