/*
 * Live room coupon reply holding a coupon list and a more flag, which stays false when absent.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.LiveCouponDataItem;

import java.util.List;

/**
 * Description:直播间优惠券
 */
public class LivingCouponResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LiveCouponDataItem> list;
        public boolean more;
    }

}
