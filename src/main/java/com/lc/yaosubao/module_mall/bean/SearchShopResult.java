/*
 * Nested beans for a paged answer: the outer data wraps the paging counters and the list of shops,
 * and each shop holds its own goods list with a cover and price per good. Getters exist for title,
 * cover, goods and q_price; the ids have none and are read as public fields.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Shop search (hot_search/shopList): one page of shops in data.data, each with a few goods.
 */
public class SearchShopResult extends BaseDataResult {
    public DataBeanX data;

    public static class DataBeanX {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public static class DataBean {
            public String id;
            public String title;
            public String cover;
            public List<GoodsBean> goods;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            /**
             * Returns the held list itself, which may be null, not a copy.
             */
            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {
                public String id;
                public String cover;
                public String q_price;

                public String getCover() {
                    return cover;
                }

                /**
                 * The price stays the server's text, with no rounding or currency sign.
                 */
                public String getQ_price() {
                    return q_price;
                }
            }
        }
    }
}
