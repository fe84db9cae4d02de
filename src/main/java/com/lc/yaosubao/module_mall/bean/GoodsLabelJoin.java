/*
 * Links a goods entry to a label and turns a list of such links into label titles.
 */
package com.lc.yaosubao.module_mall.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsLabelJoin {
    public String id;
    public String goods_id;
    public String goods_label_id;
    public GoodsLabelJoinItem goods_label;

    /**
     * Returns a new list of goods_label titles in input order and skips links without a label; a
     * null or empty input gives an empty list. For example, links labelled "A", none and "B" give
     * ["A", "B"]. Each entry is dereferenced directly, so the list must not contain null entries.
     */
    public static List<String> getRealTagsByList(List<GoodsLabelJoin> originData){
    List<String> tagList = new ArrayList<>();
    if (ObjectUtils.isNotEmpty(originData)) {
        for (int i = 0; i < originData.size(); i++) {
            if (ObjectUtils.isNotEmpty(originData.get(i).goods_label)) {
                tagList.add(originData.get(i).goods_label.title);
            }
        }
    }
    return tagList;
}

    public class GoodsLabelJoinItem {
        public String id;
        public String title;
    }
}
