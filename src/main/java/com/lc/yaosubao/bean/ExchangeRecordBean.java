/*
 * Holds one page of the exchange record reply: a page wrapper with current_page, last_page and a
 * list of records. Each record describes one order with its number, cover, title, creation time,
 * two price and points pairs, and a quantity. All amounts and the quantity arrive as Strings, so
 * any sum or comparison needs parsing first. getCode exposes the inherited result code.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * One page of points-mall exchange orders (integral/change_record).
 */
public class ExchangeRecordBean extends BaseDataResult {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Returns the code field inherited from BaseDataResult, the value a success check compares
     * with 200.
     */
    public int getCode() {
        return code;
    }

    /**
     * Named DataBeanX because the record type nested inside it is already called DataBean.
     */
    public static class DataBeanX {
        public int current_page;
        /**
         * The highest page number. Loading stops once current_page reaches it: with 3 of 3 nothing
         * is left, and with 1 of 3 two pages remain.
         */
        public int last_page;
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            public String id;
            public String order_number;
            public String cover;
            public String title;
            public String create_time;
            /**
             * goods_price, goods_integral, integral and price are separate Strings. None of them
             * is derived here from another or from num.
             */
            public String goods_price;
            public String goods_integral;
            public String integral;
            public String price;
            /**
             * A String as well, so multiplying by a price needs parsing: "2" and "9.90" give
             * 19.80.
             */
            public String num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
