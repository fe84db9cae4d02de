/*
 * Holds the parsed answer for one product's batch details: the inherited result fields and a
 * DataBean with title, goods_code, end_time, quality_day, left_time and price. Every value is
 * text, including the times and the price, so any date math or comparison needs parsing outside
 * this class.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * A product's batch details (index/product_details).
 */
public class ProductDetailBean extends BaseDataResult {
    /**
     * Null until set, so readers check it before touching the fields.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String title;
        public String goods_code;
        public String end_time;
        public String quality_day;
        /**
         * left_time is stored as given; nothing here derives it from end_time or quality_day.
         */
        public String left_time;
        public String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getQuality_day() {
            return quality_day;
        }

        public void setQuality_day(String quality_day) {
            this.quality_day = quality_day;
        }

        public String getLeft_time() {
            return left_time;
        }

        public void setLeft_time(String left_time) {
            this.left_time = left_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
