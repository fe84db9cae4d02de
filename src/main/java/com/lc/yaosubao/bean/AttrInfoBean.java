/*
 * Response wrapper for one attribute record of a goods item. The shared result fields come from
 * BaseDataResult, and the single private data field holds a DataBean that is read and written only
 * through getData and setData. DataBean is a plain holder of private fields, each with a matching
 * getter and setter pair. Most of its values are strings stored exactly as received, so any caller
 * that does arithmetic on a price or stock value must parse the text first and handle text that
 * does not parse.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

public class AttrInfoBean extends BaseDataResult {

    /**
     * data : {"id":"1","goods_id":"2","attr_id":"3","cost_price":"3232.00","attribute":"颜色","attr":"红色","sy_price":"2222.00","sheng_price":"3333.00","sh_price":"666.00","di_price":"888.00","d_price":"9999.00","yewu_price":"10000.00","y_price":"232.00","quota_price":"0.00","q_price":"3232.00","return_inter":"2.00","inventory":"9","quota_inventory":"20","every_quota":"1"}
     */

    private DataBean data;

    /**
     * Returns null until data is assigned, so callers must check the result before reading any
     * DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing AttrInfoBean. The sample in
     * the comment below covers only part of the fields: attribute_id, shiye_price, style_id,
     * inventory_hint, images and per_buy have no sample values there.
     */
    public static class DataBean {
        /**
         * id : 1
         * goods_id : 2
         * attr_id : 3
         * cost_price : 3232.00
         * attribute : 颜色
         * attr : 红色
         * sy_price : 2222.00
         * sheng_price : 3333.00
         * sh_price : 666.00
         * di_price : 888.00
         * d_price : 9999.00
         * yewu_price : 10000.00
         * y_price : 232.00
         * quota_price : 0.00
         * q_price : 3232.00
         * return_inter : 2.00
         * inventory : 9
         * quota_inventory : 20
         * every_quota : 1
         */

        private String id;
        /**
         * Identifier fields are strings, as in the sample values, so they must be compared with
         * equals rather than as numbers.
         */
        private String goods_id;
        private String attr_id;
        private String attribute_id;
        private String cost_price;
        private String attribute;
        private String attr;
        /**
         * Most price fields are strings holding two-decimal text such as 3232.00 in the sample,
         * which callers must parse before comparing or summing.
         */
        private String shiye_price;
        private String sy_price;
        private String sheng_price;
        private String sh_price;
        private String style_id;
        private String di_price;
        private String d_price;
        private String yewu_price;
        private String y_price;
        /**
         * quota_price and q_price are the only primitive doubles in this class. When nothing sets
         * them they read as 0.0, never null, so a missing value cannot be told apart from a real
         * zero.
         */
        private double quota_price;
        private double q_price;
        private String return_inter;
        /**
         * Stock values (inventory, quota_inventory, every_quota) are strings; the sample shows
         * whole-number text such as 9 and 20, which must be converted before arithmetic.
         */
        private String inventory;
        private String inventory_hint;
        private String quota_inventory;
        private String every_quota;
        private String images;
        /**
         * per_buy is also kept as a string here, while other classes in this package use an int
         * for a field of the same name.
         */
        private String per_buy;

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

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(String attribute_id) {
            this.attribute_id = attribute_id;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getShiye_price() {
            return shiye_price;
        }

        public void setShiye_price(String shiye_price) {
            this.shiye_price = shiye_price;
        }

        public String getSy_price() {
            return sy_price;
        }

        public void setSy_price(String sy_price) {
            this.sy_price = sy_price;
        }

        public String getSheng_price() {
            return sheng_price;
        }

        public void setSheng_price(String sheng_price) {
            this.sheng_price = sheng_price;
        }

        public String getSh_price() {
            return sh_price;
        }

        public void setSh_price(String sh_price) {
            this.sh_price = sh_price;
        }

        public String getDi_price() {
            return di_price;
        }

        public void setDi_price(String di_price) {
            this.di_price = di_price;
        }

        public String getD_price() {
            return d_price;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public String getYewu_price() {
            return yewu_price;
        }

        public void setYewu_price(String yewu_price) {
            this.yewu_price = yewu_price;
        }

        public String getY_price() {
            return y_price;
        }

        public void setY_price(String y_price) {
            this.y_price = y_price;
        }

        /**
         * Returns a primitive, so callers get 0.0 rather than null when no value was set.
         */
        public double getQuota_price() {
            return quota_price;
        }

        public void setQuota_price(double quota_price) {
            this.quota_price = quota_price;
        }

        /**
         * Same primitive behaviour as getQuota_price: the result is never null, and an unset field
         * gives 0.0.
         */
        public double getQ_price() {
            return q_price;
        }

        public void setQ_price(double q_price) {
            this.q_price = q_price;
        }

        public String getReturn_inter() {
            return return_inter;
        }

        public void setReturn_inter(String return_inter) {
            this.return_inter = return_inter;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getInventory_hint() {
            return inventory_hint;
        }

        public void setInventory_hint(String inventory_hint) {
            this.inventory_hint = inventory_hint;
        }

        public String getQuota_inventory() {
            return quota_inventory;
        }

        public void setQuota_inventory(String quota_inventory) {
            this.quota_inventory = quota_inventory;
        }

        public String getEvery_quota() {
            return every_quota;
        }

        public void setEvery_quota(String every_quota) {
            this.every_quota = every_quota;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getStyle_id() {
            return style_id;
        }

        public void setStyle_id(String style_id) {
            this.style_id = style_id;
        }

        public String getPer_buy() {
            return per_buy;
        }

        public void setPer_buy(String per_buy) {
            this.per_buy = per_buy;
        }
    }
}
