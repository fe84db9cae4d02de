/*
 * One page of live trailer items; unlike the other page beans here, the items sit under list
 * rather than data.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.module_live.entity.LiveTrailerDataItem;

import java.io.Serializable;
import java.util.List;

public class LivingTrailerListData implements Serializable {
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
    public List<LiveTrailerDataItem> list;
}
