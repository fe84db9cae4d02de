/*
 * Serializable goods entry that nests a list of GoodsInfoItem records under company_ziliao. It
 * also carries selected and expanded flags for list display.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyGoodsItem implements Serializable {
    public int goods_mother_id;
    public String id;
    public String goods_title;
    public String goods_attr_title;
    public String goods_cover;
    public List<GoodsInfoItem> company_ziliao;
    public boolean isSelected;
    public boolean isOpen;

    /**
     * Non-static inner class holding an id, title and cover, each with its own selection flag.
     */
    public class GoodsInfoItem implements Serializable{
        public String id;
        public String title;
        public String cover;
        public boolean isSelected;
    }
}
