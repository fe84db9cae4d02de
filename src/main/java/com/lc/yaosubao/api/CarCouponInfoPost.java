/*
 * Asks for the coupons that apply to the cart's goods, passed as one string of product IDs in
 * goods, and maps the reply onto CarCouponDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CarCouponDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：取当前购物车优惠券列表
 */
@HttpInlet("indent_cart_coupon/index")
public class CarCouponInfoPost extends BaseAsyPost<CarCouponDataResult> {

    /**
     * 	参加的产品ID串
     */
    public String goods;

    public CarCouponInfoPost(AsyCallBack<CarCouponDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected CarCouponDataResult parser(String json) throws Exception {
        // The base parser runs first, with its exceptions escaping and its result ignored.
        // JsonUtil then runs inside a try that turns its failures into null.
        super.parser(json);
        try {
            CarCouponDataResult result = JsonUtil.parseJsonToBean(json, CarCouponDataResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
