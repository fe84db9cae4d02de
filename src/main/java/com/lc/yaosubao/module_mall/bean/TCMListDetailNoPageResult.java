/*
 * Unpaged response that carries a total_price string beside a list of TCMGoodsItem, both inside
 * the nested data object.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMGoodsItem;

import java.io.Serializable;
import java.util.List;

public class TCMListDetailNoPageResult extends BaseDataResult {
    public ListData data;

    public class ListData implements Serializable {
        public String total_price;
        public List<TCMGoodsItem> data;
    }
}
