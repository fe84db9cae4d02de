/*
 * Response wrapper whose nested data holds a list of TCMCartAgreeItem, the element type that
 * TcmRecordBannerItem.getRealData groups into rows.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class TCMCartAgreeResult extends BaseDataResult {
    public ListData data;

    public class ListData implements Serializable {
        public List<TCMCartAgreeItem> data;
    }
}
