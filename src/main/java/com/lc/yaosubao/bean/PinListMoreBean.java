/*
 * Response wrapper that extends BaseDataResult with a list of DataBean rows, read and written
 * through a plain getter and setter. Each DataBean holds one entry's record, goods, pin and user
 * ids, an avatar and shop name, and four int counters for hours, size, remaining time and
 * remaining count. Every accessor only reads or assigns its field, with no checks or copies.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

public class PinListMoreBean extends BaseDataResult {

    /**
     * Stays null until setData runs, so callers of getData must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String goods_id;
        private String pin_id;
        private String avatar;
        private String shop_name;
        /**
         * The int counters default to 0 when never set, so a zero can mean a real zero or a
         * missing value.
         */
        private int pin_hour;
        private int pin_num;
        private String uid;
        private int left_time;
        private int left_num;

        /**
         * Getters return the stored reference as is, so a string field left unset comes back null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getPin_id() {
            return pin_id;
        }

        public void setPin_id(String pin_id) {
            this.pin_id = pin_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getPin_hour() {
            return pin_hour;
        }

        public void setPin_hour(int pin_hour) {
            this.pin_hour = pin_hour;
        }

        public int getPin_num() {
            return pin_num;
        }

        public void setPin_num(int pin_num) {
            this.pin_num = pin_num;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getLeft_time() {
            return left_time;
        }

        public void setLeft_time(int left_time) {
            this.left_time = left_time;
        }

        public int getLeft_num() {
            return left_num;
        }

        public void setLeft_num(int left_num) {
            this.left_num = left_num;
        }
    }
}
