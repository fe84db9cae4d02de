/*
 * Holds the parsed answer for one page of the user's coupons: the inherited result fields and a
 * DataBeanX with the page counters and a list of coupon entries. Each entry has an id, a title, an
 * int coupon_type, the three amount strings coupon_man, coupon_jian and coupon_dai, and start and
 * end strings. Amounts and dates are text, so any sum, comparison or date check must parse them
 * first; this class does none of that.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * One page of the user's coupons (coupon/mine).
 */
public class MineCouponBean extends BaseDataResult {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Both counters stay 0 when never set, so zeros can mean the page data was absent.
         */
        public int current_page;
        public int last_page;
        /**
         * Null until set; the setter stores the given list itself.
         */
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
            public String coupon_id;
            public String coupon_title;
            // 1 spend-and-save, otherwise special coupon
            public int coupon_type;
            /**
             * coupon_man, coupon_jian and coupon_dai are all text, and nothing here decides which
             * of them applies to a given coupon_type.
             */
            public String coupon_man;
            public String coupon_jian;
            public String coupon_dai;
            public String start;
            public String end;

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getCoupon_title() {
                return coupon_title;
            }

            public void setCoupon_title(String coupon_title) {
                this.coupon_title = coupon_title;
            }

            public int getCoupon_type() {
                return coupon_type;
            }

            /**
             * A missing type leaves 0, which is not 1 and so falls under the other coupon kind in
             * the rule at the field.
             */
            public void setCoupon_type(int coupon_type) {
                this.coupon_type = coupon_type;
            }

            public String getCoupon_man() {
                return coupon_man;
            }

            public void setCoupon_man(String coupon_man) {
                this.coupon_man = coupon_man;
            }

            public String getCoupon_jian() {
                return coupon_jian;
            }

            public void setCoupon_jian(String coupon_jian) {
                this.coupon_jian = coupon_jian;
            }

            public String getCoupon_dai() {
                return coupon_dai;
            }

            public void setCoupon_dai(String coupon_dai) {
                this.coupon_dai = coupon_dai;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }
}
