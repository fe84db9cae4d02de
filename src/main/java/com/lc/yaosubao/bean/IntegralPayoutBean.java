/*
 * Holds the parsed answer used before paying for a points-mall order: the inherited result fields,
 * a getCode accessor, and a DataBean with the order number, the goods' cover, title, price and
 * point cost, a minimum count and a nested AddressBean for delivery. The address is a separate
 * object, so getAddress can return null while the order fields are filled. Accessors are plain
 * pass-throughs to the public fields.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * A points-mall order before payment, with its delivery address (integral/payout).
 */
public class IntegralPayoutBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Exposes the code field inherited from BaseDataResult without change.
     */
    public int getCode() {
        return code;
    }

    public static class DataBean {
        public String order_number;
        public String cover;
        public String title;
        public String price;
        /**
         * Point cost kept as text, unlike the long integral in IntegralDetailsBean.
         */
        public String integral;
        /**
         * A plain int that reads 0 when never set, so a zero here can mean the value was absent.
         */
        public int min_num;
        public AddressBean address;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getMin_num() {
            return min_num;
        }

        public void setMin_num(int min_num) {
            this.min_num = min_num;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * Delivery contact held inside the payout data; tel and address are free text, and no
         * format is checked here.
         */
        public static class AddressBean {
            public String id;
            public String name;
            public String tel;
            public String address;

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

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
