/*
 * The answer's data holds the entries as public fields; getTitle exposes each entry's title, while
 * the id is only a field.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Hot search words (hot_search/get).
 */
public class HotSearchResult extends BaseDataResult {
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;

        public String getTitle() {
            return title;
        }
    }
}
