/*
 * Response for a single record: the nested data holds id, title, cover, content and a collect
 * string, plus a list of PackageDetailGoodsItem under fa.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class TCMPartiesAgreementDetailResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public String collect;
        public String title;
        public List<PackageDetailGoodsItem> fa;
        public String id;
        public String content;
        public String cover;
    }
}
