/*
 * One page of live playback items, with the paging counters current_page, last_page, per_page and
 * total.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.module_live.entity.LivePlaybackIndexItem;

import java.io.Serializable;
import java.util.List;

public class LivePlaybackNewListData implements Serializable {
    public List<LivePlaybackIndexItem> data;
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
}
