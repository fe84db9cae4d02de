/*
 * Result model for a list of records. DataBeanX holds four int counters and a list of DataBean.
 * Each DataBean can reference a GoodsBean, a CombinationGoods or a discover_id. GoodsBean and
 * CombinationGoods both carry attr lists, label joins and attr_str.
 */
package com.lc.yaosubao.module_mall.bean;

import com.google.gson.annotations.SerializedName;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.AttrItem;

import java.io.Serializable;
import java.util.List;

public class GetBrowseResult extends BaseDataResult{
    public DataBeanX data;

    public class DataBeanX implements Serializable {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public class DataBean implements Serializable {
            public String id;
            public String user_id;
            public String goods_id;
            public GoodsBean goods;
            public String create_time;
            public String shop_id;
            /**
             * Gson reads this int from either a "type" or a "category" key; when the object is
             * serialized, the key written is "type".
             */
            @SerializedName(value = "type", alternate = "category")
            public int type;
            public String combination_id;
            public CombinationGoods combination;
            public String discover_id;
            /**
             * Selection state kept on the record beside the parsed fields; as a boolean it is
             * false unless set.
             */
            public boolean isChose = false;
        }
    }

    public class GoodsBean implements Serializable {

        public String id;
        public List<AttrItem> attr;
        public String title;
        public String cover;
        public String price;
        public String q_price;
        public String open;
        public String sales;
        public String attr_str = "";
        public List<GoodsLabelJoin> goods_label_join;
        public int activity;
        public int sales_type;
        public int prescription;

    }

    public class CombinationGoods implements Serializable {

        public List<AttrItem> attr;
        public List<GoodsLabelJoin> goods_label_join;
        public String attr_str = "";
        public String title;
        public String cover;
        public String price;
        public String indent_count;
        /**
         * open is an int here, while GoodsBean.open is text.
         */
        public int open;
        public String id;
        public String start_time;
        public String end_time;
    }
}
