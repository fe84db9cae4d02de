/*
 * Holds the parsed answer for one points-mall item: the result fields inherited from
 * BaseDataResult, plus one DataBean with the item's text, numbers and picture list. Every field is
 * public and also has a plain getter and setter, so reading the field and calling the accessor
 * reach the same value. No accessor checks, copies or converts anything.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * A points-mall item and the user's coin balance (integral/details).
 */
public class IntegralDetailsBean extends BaseDataResult {
    /**
     * Null until set, so callers check it before reading any item field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String id;
        public String title;
        public String price;
        /**
         * coin and integral are long here, but IntegralRecordBean and IntegralOrderBean keep the
         * same names as Strings, so values can't move between those beans without parsing.
         */
        public long coin;
        public long integral;
        /**
         * Stays 0 when never set, which reads the same as an item with no stock.
         */
        public int inventory;
        public String web;
        public List<ImagesBean> images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public long getIntegral() {
            return integral;
        }

        public void setIntegral(long integral) {
            this.integral = integral;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            // Stores the caller's list reference itself, so later changes to that list show
            // through getImages.
            this.images = images;
        }

        public static class ImagesBean {
            public String pic_url;

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }
        }
    }
}
