/*
 * Models one page of a paged statement. DataBeanX carries current_page and last_page as ints, plus
 * that page's entries in an inner list that is also named data. The reply therefore nests data
 * inside data. The two page numbers are plain ints with no logic here, so a caller decides from
 * them when to stop; for example, current_page 5 with last_page 5 means no further page.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * One page of the wallet statement (wallet/accountLog).
 */
public class WalletDetailBean extends BaseDataResult {
    /**
     * Outer data is the page wrapper, not the entry list. The entries are one level deeper, in
     * DataBeanX.data.
     */
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Both page numbers are ints that default to 0, so an unset wrapper reports page 0 of 0.
         */
        public int current_page;
        public int last_page;
        /**
         * Same name as the outer field. DataBeanX.getData returns this list, while
         * WalletDetailBean.getData returns the DataBeanX.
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
            public String note;
            public String create_time;
            public String shop_number;
            // 2 is a deduction
            public int type;
            /**
             * Amount kept as a String beside the int type field. Nothing here combines them, so
             * any sign or formatting is left to the caller.
             */
            public String number;

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getShop_number() {
                return shop_number;
            }

            public void setShop_number(String shop_number) {
                this.shop_number = shop_number;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
