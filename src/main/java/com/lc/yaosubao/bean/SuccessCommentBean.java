/*
 * Carries the result of a finished review in one DataBean. It holds integral as a string and goods
 * as a list of GoodsDataItem, reused from the entity package instead of a nested type.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.util.List;

/**
 * After a review: points earned and goods to suggest (indent/comment_success).
 */
public class SuccessCommentBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so any arithmetic or number formatting needs the caller to parse it.
         */
        public String integral;
        public List<GoodsDataItem> goods;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<GoodsDataItem> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDataItem> goods) {
            this.goods = goods;
        }
    }
}
