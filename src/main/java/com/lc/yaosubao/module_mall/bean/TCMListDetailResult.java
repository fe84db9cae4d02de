/*
 * Paged response of TCMGoodsItem entries: the nested data carries page size, total count, last and
 * current page with the list.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMGoodsItem;

import java.io.Serializable;
import java.util.List;

public class TCMListDetailResult extends BaseDataResult {
    public ListData data;
    /**
     * total_price sits on the outer object here, while the unpaged variant keeps it inside data.
     */
    public String total_price;

    public class ListData implements Serializable {
        public int per_page;
        public List<TCMGoodsItem> data;
        public int total;
        public int last_page;
        public int current_page;
    }
}
