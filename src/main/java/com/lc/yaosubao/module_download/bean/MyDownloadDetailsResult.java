/*
 * Parses a download details response: a title, the list of company tags, and one page of company
 * goods with paging counters.
 */
package com.lc.yaosubao.module_download.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.CompanyGoodsItem;
import com.lc.yaosubao.bean.CompanyTagItem;

import java.io.Serializable;
import java.util.List;

public class MyDownloadDetailsResult extends BaseDataResult {
    public DownloadDetailsData data;

    public class DownloadDetailsData implements Serializable {
        public List<CompanyTagItem> company;
        public ResultGoods goods;
        public String title;
    }

    /**
     * The paging counters come with the goods of the current page only.
     */
    public class ResultGoods implements Serializable {
        public int current_page;
        public List<CompanyGoodsItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
