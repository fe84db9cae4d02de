/*
 * Requests one page of coupons for the goods string and type, and parses the reply into an
 * OrderCouponListResult, or into null on failure.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.OrderCouponListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//确认订单优惠券列表
@HttpInlet("confirm_coupon/index")
public class OrderCouponListPost extends BaseAsyPost<OrderCouponListResult> {

    public OrderCouponListPost(AsyCallBack<OrderCouponListResult> back) {
        super(back);

    }

    public String goods;
    /**
     * Both type and page default to 1, so a new instance asks for the first page of type 1 unless
     * the caller changes them.
     */
    public int type = 1;
    public int page = 1;
    @Override
    protected OrderCouponListResult parser(String json) throws Exception {
        // The base parser is called outside the try. Only a JsonUtil parse failure is turned into
        // null.
        super.parser(json);
        try {
            OrderCouponListResult dataResult = JsonUtil.parseJsonToBean(json,OrderCouponListResult.class);
            return dataResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
