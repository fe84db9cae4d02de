/*
 * Holds the parsed answer for one points-mall order: the result fields inherited from
 * BaseDataResult, a getCode accessor for the inherited code, and a DataBean with the delivery
 * contact, the goods, the point and price amounts and the order state. Nearly every value is a
 * String, including the amounts and the status, so any arithmetic or comparison needs parsing
 * first; num is the only primitive. Fields are public and mirrored by getters and setters that
 * neither check nor convert.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * A points-mall order (integral/order).
 */
public class IntegralOrderBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the code field inherited from BaseDataResult; this class declares no code of its
     * own.
     */
    public int getCode() {
        return code;
    }

    public static class DataBean {
        public String id;
        public String name;
        public String phone;
        public String area;
        public String detail;
        public String order_number;
        public String title;
        public String cover;
        /**
         * goods_integral and integral are both kept as text, and nothing in this class relates one
         * to the other or to num.
         */
        public String goods_integral;
        public String integral;
        public String price;
        /**
         * The only numeric field of the order; it stays 0 when never set.
         */
        public int num;
        public String create_time;
        // "1" not shipped .. "5" cancelled
        public String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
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

        public String getGoods_integral() {
            return goods_integral;
        }

        public void setGoods_integral(String goods_integral) {
            this.goods_integral = goods_integral;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        /**
         * status is a String, so checks against the listed codes must use equals, not ==; a null
         * status matches none of them.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
