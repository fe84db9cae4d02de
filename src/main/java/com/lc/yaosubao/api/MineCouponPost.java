/*
 * Requests one page of the user's coupons filtered by status, and parses the JSON reply into a
 * MineCouponBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.MineCouponBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 我的优惠券分页
 */
@HttpInlet("coupon/mine")
public class MineCouponPost extends BaseAsyPost<MineCouponBean> {
    /**
     * Empty by default, so unless the caller sets it the status value stays an empty string.
     */
    public String status = "";
    public int page = 1;

    public MineCouponPost(AsyCallBack<MineCouponBean> back) {
        super(back);
    }

    @Override
    protected MineCouponBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,MineCouponBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
