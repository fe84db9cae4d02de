/*
 * Fields are public and read directly: info carries the paging counters beside the page's list,
 * and each good keeps q_price and quota_price as strings and prescription as an int, so any
 * formatting is left to the reader.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Group-buy goods (goods/pinTime); one page of goods is in info.data.
 */
public class PinListResult extends BaseDataResult {
    public InfoBean info;

    public static class InfoBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public static class DataBean {
            public String id;
            public String cover;
            public String title;
            public String attr_str;
            public int prescription;
            public String q_price;
            public String quota_price;
        }
    }
}
