/*
 * Holds the parsed answer for the comments under a discovery post: the inherited result fields and
 * a DataBean wrapping a list of ListBean entries. Each entry holds an id, avatar, shop_name,
 * content and remark_time, all as text. The comments sit two levels down, in data and then list,
 * and either level can be null.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Comments under a discovery post (discover/commentList).
 */
public class PromotionListBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Unpaged: unlike the record and coupon beans, this list comes with no current_page or
         * last_page counters.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            public String id;
            public String avatar;
            public String shop_name;
            public String content;
            /**
             * Time kept as text, so display or sorting uses it as given.
             */
            public String remark_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRemark_time() {
                return remark_time;
            }

            public void setRemark_time(String remark_time) {
                this.remark_time = remark_time;
            }
        }
    }
}
