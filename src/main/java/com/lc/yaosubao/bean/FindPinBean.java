/*
 * Holds a group-buy lookup reply: one object with its state, seconds left, places left, goods id
 * and the members joined so far. UserBean has a no-argument constructor for the parser and a
 * two-argument one so code can build member entries without a reply.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * A group buy: state, time and places left, and the members (indent/find_pin).
 */
public class FindPinBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        // "0" open, "1" succeeded, "2" failed
        public String status;
        // seconds
        public long left_time;
        /**
         * An int, so it reads 0 when the reply leaves it out.
         */
        public int left_num;
        public String goods_id;
        /**
         * Null unless the parser fills it.
         */
        public List<UserBean> user;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Seconds as a long. For example, 3725 splits into 1 h, 2 min and 5 s.
         */
        public long getLeft_time() {
            return left_time;
        }

        public void setLeft_time(long left_time) {
            this.left_time = left_time;
        }

        public int getLeft_num() {
            return left_num;
        }

        public void setLeft_num(int left_num) {
            this.left_num = left_num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public static class UserBean {
            public String avatar;
            public String shop_name;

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

            /**
             * Needed because declaring the two-argument constructor removes the implicit
             * no-argument one, which reflection-based JSON parsers rely on.
             */
            public UserBean() {
            }

            public UserBean(String avatar, String shop_name) {
                this.avatar = avatar;
                this.shop_name = shop_name;
            }
        }
    }
}
