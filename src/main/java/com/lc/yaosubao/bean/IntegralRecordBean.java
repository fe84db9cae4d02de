/*
 * Holds the parsed answer for the user's points history: the inherited result fields, a getCode
 * accessor, an IntegralBean with the current coin and point balances, and a DataBeanX holding one
 * page of records with its page counters. The balance and the page sit side by side at the top
 * level, so either one can be null while the other is filled. Each record keeps its amount and its
 * kind as text.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Point balance and one page of point records (integral/record).
 */
public class IntegralRecordBean extends BaseDataResult {
    public IntegralBean integral;
    public DataBeanX data;

    public IntegralBean getIntegral() {
        return integral;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public static class IntegralBean {
        /**
         * coin and integral are Strings here, while IntegralDetailsBean keeps the same names as
         * long values.
         */
        public String coin;
        public String integral;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }

    public static class DataBeanX {
        /**
         * Both page counters are ints that read 0 when never set, so a pair of zeros can also mean
         * the counters were absent.
         */
        public int current_page;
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
            public String path;
            public String create_time;
            // "1" gained, otherwise spent
            public String type;
            /**
             * Amount kept as text beside type; nothing here ties the two together or checks either
             * one.
             */
            public String integral;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getType() {
                return type;
            }

            /**
             * type is a String, so compare it to "1" with equals; a null type is not "1".
             */
            public void setType(String type) {
                this.type = type;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }
        }
    }
}
