/*
 * Coupon filter reply with the same store header fields as the company home page, but goods is a
 * flat list without page counters.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.util.List;

/**
 * Description:优惠券筛选
 */
public class CouponScreenResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<GoodsDataItem> goods;
        public String avatar;
        public String id;
        public String postage;
        public String title;
        public String content;
    }

}
