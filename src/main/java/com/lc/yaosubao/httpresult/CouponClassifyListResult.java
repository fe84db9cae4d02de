/*
 * Coupon classification reply whose data holds three lists: shiye items, coupon classes and plain
 * man strings.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.CouponClassifyItem;
import com.lc.yaosubao.entity.CouponSiyeItem;

import java.util.List;

/**
 * Description:优惠券分类
 */
public class CouponClassifyListResult extends BaseDataResult{

    public ResultData data;


    public class ResultData {

        public List<CouponSiyeItem> shiye;
        public List<CouponClassifyItem> coupon_class;
        public List<String> man;

    }

}
