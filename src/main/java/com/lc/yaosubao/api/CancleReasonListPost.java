/*
 * Fetches one page of orders filtered by status and maps each reply onto OrderListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.OrderListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：取消原因订单列表
 */
@HttpInlet("indent/getList")
public class CancleReasonListPost extends BaseAsyPost<OrderListResult> {

    /**
     * Page index starting at 1. status defaults to the string "0", not a number.
     */
    public int page = 1;
    public String status = "0";

    public CancleReasonListPost(AsyCallBack<OrderListResult> callBack) {
        super(callBack);
    }

    @Override
    protected OrderListResult parser(String json) throws Exception {
        // This call sits outside the try, so an exception from super.parser propagates to the
        // caller, while one from JsonUtil below yields null. Its return value is discarded.
        super.parser(json);
        try {
            OrderListResult result = JsonUtil.parseJsonToBean(json, OrderListResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
