/*
 * Holds the member-only goods payload: a picture string and a ListDTO wrapping a list of DataDTO
 * goods. Each good carries prices, package text, stock, sale and activity ints, label joins and a
 * nested RetailTextBean. Unlike the other beans here it extends nothing, so it has no inherited
 * result code and holds only the payload. Accessors are plain pass-throughs to the public fields.
 */
package com.lc.yaosubao.bean;

import com.google.gson.annotations.SerializedName;
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin;

import java.util.List;

/**
 * Member-only goods: a head picture and the goods list (member/index data).
 */
public class MemberListBean {
    public String picture;
    /**
     * The goods sit one level down in ListDTO.data, so reading them needs two null checks: first
     * list, then its data.
     */
    public ListDTO list;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {
        public List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            public String id;
            public String title;
            public String cover;
            /**
             * price and sale_price are both text, and nothing here picks which one applies or
             * compares them.
             */
            public String price;
            public String sale_price;
            /**
             * Gson reads the JSON key package into packageX, because package is a reserved word in
             * Java and can't be a field name.
             */
            @SerializedName("package")
            public String packageX;
            /**
             * pay_inventory, sales_type, activity and prescription are ints that read 0 when never
             * set, so a 0 can't be told apart from an absent value.
             */
            public int pay_inventory;
            public int sales_type;
            public int activity;
            public int prescription;
            /**
             * Label entries typed by GoodsLabelJoin from the mall module; the setter keeps the
             * caller's list reference rather than a copy.
             */
            public List<GoodsLabelJoin> goods_label_join;
            /**
             * Nested RetailTextBean object, null until set.
             */
            public RetailTextBean goodsInfo;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public int getPay_inventory() {
                return pay_inventory;
            }

            public void setPay_inventory(int pay_inventory) {
                this.pay_inventory = pay_inventory;
            }

            public int getSales_type() {
                return sales_type;
            }

            public void setSales_type(int sales_type) {
                this.sales_type = sales_type;
            }

            public int getActivity() {
                return activity;
            }

            public void setActivity(int activity) {
                this.activity = activity;
            }

            public int getPrescription() {
                return prescription;
            }

            public void setPrescription(int prescription) {
                this.prescription = prescription;
            }

            public List<GoodsLabelJoin> getGoods_label_join() {
                return goods_label_join;
            }

            public void setGoods_label_join(List<GoodsLabelJoin> goods_label_join) {
                this.goods_label_join = goods_label_join;
            }

            public RetailTextBean getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(RetailTextBean goodsInfo) {
                this.goodsInfo = goodsInfo;
            }
        }
    }
}
