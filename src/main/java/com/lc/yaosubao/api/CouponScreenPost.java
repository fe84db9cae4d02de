/*
 * Fetches coupon filter options with no parameters and maps the reply onto CouponScreenResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CouponScreenResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：优惠券筛选
 */
@HttpInlet("coupon/screen")
public class CouponScreenPost extends BaseAsyPost<CouponScreenResult> {

    public CouponScreenPost(AsyCallBack<CouponScreenResult> callBack) {
        super(callBack);
    }

    @Override
    protected CouponScreenResult parser(String json) throws Exception {
        // super.parser runs first and can throw past this method, and its result is ignored. Only
        // the JsonUtil mapping is guarded and turns failures into null.
        super.parser(json);
        try {
            CouponScreenResult result = JsonUtil.parseJsonToBean(json, CouponScreenResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
