/*
 * Points mall reply made of an integral_rule text, a paged list of points goods and a banner
 * object holding web and banner strings.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.IntegralGoodsItem;

import java.util.List;

public class IntegralListResult extends BaseDataResult {

    public String integral_rule;
    public ResultData data;
    public BannerData banner;

    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<IntegralGoodsItem> data;
    }

    /**
     * Separate nested type, so a reply without a banner leaves the field null.
     */
    public class BannerData{
        public String web;
        public String banner;
    }

}
