/*
 * Result model for one detail payload. ResultData carries text and numeric fields, two
 * PackageDetailGoodsItem lists (fu_goods and zhu_goods), a list of picture strings, comments and a
 * nested ShopInfo. The class has no logic; callers read the fields as they were filled.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.GoodsCommentItem;

import java.io.Serializable;
import java.util.List;

public class DiscountGoodsDetailsResult extends BaseDataResult{
    public ResultData data;
    public class ResultData implements Serializable
    {
        public String id;
        public String type;
        public String title;
        public String cover;
        public String price;
        public String favorable;
        public String original;
        public List<PackageDetailGoodsItem> fu_goods;
        public List<PackageDetailGoodsItem> zhu_goods;
        public String shiye_id;
        public String end_time;
        /**
         * time is a long while end_time is text; this class does no conversion between them.
         */
        public long time;
        public int comments_count;
        public int collect;
        public int stock;
        public int assistant;
        public String indent_count;
        public String fake_sales;
        public String content1;
        public String content2;
        public ShopInfo shop;
        public String content;
        public double baifenbi;
        public List<String> picArr;
        public List<GoodsCommentItem> comments;
    }
    public class ShopInfo implements Serializable
    {
        public String username;
        public String title;
        public String id;
    }

}
