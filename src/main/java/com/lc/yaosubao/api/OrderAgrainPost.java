/*
 * Loads cart coupon and price data for the goods string and parses the JSON reply into a
 * CarCouponDataResult, giving null if parsing throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CarCouponDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//加载购物车优惠券等价格信息
@HttpInlet("indent_cart_coupon/index")
public class OrderAgrainPost extends BaseAsyPost<CarCouponDataResult> {

    public OrderAgrainPost(AsyCallBack<CarCouponDataResult> back) {
        super(back);

    }

    /**
     * Declared after the constructor, but Java still initializes it before the constructor body
     * runs. It stays null until the caller assigns it.
     */
    public String goods;
    @Override
    protected CarCouponDataResult parser(String json) throws Exception {
        // Called outside the try, so its exceptions propagate instead of becoming null.
        super.parser(json);
        try {
            CarCouponDataResult dataResult = JsonUtil.parseJsonToBean(json,CarCouponDataResult.class);
            return dataResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
