/*
 * Sends a coupon_id to coupon/get and maps the reply onto a BaseDataResult, returning null on a
 * mapping error.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 获取优惠券
 */
@HttpInlet("coupon/get")
public class GetCouponPost extends BaseAsyPost<BaseDataResult> {
    public String coupon_id;

    /**
     * Sets coupon_id in one step. The one-argument constructor below leaves it null until the
     * caller assigns it.
     */
    public GetCouponPost(String coupon_id, AsyCallBack<BaseDataResult> back) {
        super(back);
        this.coupon_id=coupon_id;
    }

    public GetCouponPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String t) {
        BaseDataResult baseDataResult = null;
        try {
            baseDataResult = JsonUtil.parseJsonToBean(t, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
