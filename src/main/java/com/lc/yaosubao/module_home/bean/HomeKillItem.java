/*
 * One timed sale session with start, end and goods; isSelected defaults to false.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeKillItem implements Serializable {
    public String id;
    public String start;
    public List<HomeKillGoodsDataItem> data;
    public String end;

    public boolean isSelected;
}
