/*
 * One page of live items in data, with current_page, last_page, per_page and total for paging.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.module_live.entity.LiveDataItem;

import java.io.Serializable;
import java.util.List;

public class LivingListData implements Serializable {
    public int current_page;
    public List<LiveDataItem> data;
    public int last_page;
    public int per_page;
    public int total;
}
