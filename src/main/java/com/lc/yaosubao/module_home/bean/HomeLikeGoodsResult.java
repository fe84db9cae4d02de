/*
 * One page of recommended goods: the paging counters current_page, last_page, per_page and total,
 * plus the page's items.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeLikeGoodsResult implements Serializable {
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;

    public List<HomeLikeGoodsItem> data;
}
