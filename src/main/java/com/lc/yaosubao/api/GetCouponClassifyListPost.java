/*
 * Fetches data from coupon/screen with no request fields and maps it onto a
 * CouponClassifyListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CouponClassifyListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("coupon/screen")
public class GetCouponClassifyListPost extends BaseAsyPost<CouponClassifyListResult> {
    public GetCouponClassifyListPost(AsyCallBack<CouponClassifyListResult> back) {
        super(back);
    }

    /**
     * Skips super.parser and relies on JsonUtil alone. When mapping throws, the trace is printed
     * and null is returned, which callers have to handle.
     */
    @Override
    protected CouponClassifyListResult parser(String t) {
        CouponClassifyListResult couponClassifyListResult = null;
        try {
            couponClassifyListResult = JsonUtil.parseJsonToBean(t, CouponClassifyListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return couponClassifyListResult;
    }
}
