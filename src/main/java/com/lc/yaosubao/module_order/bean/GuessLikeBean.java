/*
 * Response model holding one order summary and a list of goods items. The two outer fields are
 * private with getters only, so nothing outside the class can set them through ordinary calls.
 */
package com.lc.yaosubao.module_order.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.util.List;

/**
 * 猜你喜欢  bean
 */
public class GuessLikeBean extends BaseDataResult {
    private IndentBean indent;
    /**
     * Starts as null, unlike the list fields that other beans initialize.
     */
    private List<GoodsDataItem> data;

    public IndentBean getIndent() {
        return indent;
    }

    public List<GoodsDataItem> getData() {
        return data;
    }

    /**
     * Fields are public and also have getters; total_fee is a String, so arithmetic needs parsing
     * first.
     */
    public static class IndentBean{
        public String address;
        public String tel;
        public String name;
        public int indent_id;
        public String total_fee;

        public int getIndent_id() {
            return indent_id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getTotal_fee() {
            return total_fee;
        }
    }
}
