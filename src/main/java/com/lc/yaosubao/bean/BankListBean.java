/*
 * Holds the bank list reply: the inherited result fields plus a list of banks, each an id and a
 * title.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Bank names for the withdrawal form (wallet bank list).
 */
public class BankListBean extends BaseDataResult {
    /**
     * Has no initializer, so it stays null unless the parser fills it; check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
