/*
 * Holds the pre-review reply: the inherited result fields plus one order object with the order id,
 * its shop_id and a list of goods lines. The nesting follows the reply: data, then indentAttached,
 * then one object per goods line carrying goods id, spec attribute id, title and image.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * The order to review: its id, shop and goods lines (BeforeCommentPost).
 */
public class BeforeCommentBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Order id as read back from the reply, not copied from the request's indent_id.
         */
        public String id;
        public String shop_id;
        /**
         * Null unless the parser fills it, so a loop over the goods lines needs a null check
         * first.
         */
        public List<IndentAttachedBean> indentAttached;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public List<IndentAttachedBean> getIndentAttached() {
            return indentAttached;
        }

        public void setIndentAttached(List<IndentAttachedBean> indentAttached) {
            this.indentAttached = indentAttached;
        }

        public static class IndentAttachedBean {
            public String goods_id;
            public String goods_spec_attr_id;
            public String goods_title;
            /**
             * A single String, not a list like the image lists in other beans here.
             */
            public String goods_images;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_spec_attr_id() {
                return goods_spec_attr_id;
            }

            public void setGoods_spec_attr_id(String goods_spec_attr_id) {
                this.goods_spec_attr_id = goods_spec_attr_id;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getGoods_images() {
                return goods_images;
            }

            public void setGoods_images(String goods_images) {
                this.goods_images = goods_images;
            }
        }
    }
}
