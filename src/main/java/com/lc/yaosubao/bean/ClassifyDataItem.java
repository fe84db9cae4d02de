/*
 * Serializable category entry with its hierarchy ids, display and status fields, and a selection
 * flag. It can embed one page of goods through goodslist, whose paging fields total, last_page,
 * per_page and current_page describe where that page sits.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.entity.GoodsDataItem;

import java.io.Serializable;
import java.util.List;

public class ClassifyDataItem implements Serializable {
    public String id;
    public String parent_id;
    public String title;
    public String cover;
    public int is_hot;
    public int taxis;
    public int status;
    public String create_time;
    public String count;
    public String parentStr;
    public boolean isSelected;
    public GoodsListData goodslist;
    /**
     * Inner (non-static) class, so any instance created in Java code needs an enclosing
     * ClassifyDataItem.
     */
    public class GoodsListData implements Serializable {
        public List<GoodsDataItem> data;
        public int total;
        public int last_page;
        public int per_page;
        public int current_page;
    }

}
