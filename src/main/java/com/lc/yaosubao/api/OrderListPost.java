/*
 * Requests one page of orders filtered by status and parses the JSON reply into an
 * OrderListResult, or into null when parsing fails.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.OrderListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/getList")
public class OrderListPost extends BaseAsyPost<OrderListResult> {
    /**
     * Defaults to "0", and page defaults to 1. An untouched instance therefore asks for the first
     * page with status "0".
     */
    public String status = "0";
    public int page = 1;

    public OrderListPost(AsyCallBack<OrderListResult> back) {
        super(back);

    }

    @Override
    protected OrderListResult parser(String json) throws Exception {
        // Called first and outside the try, so exceptions from the base parser propagate.
        super.parser(json);
        try {
            OrderListResult orderListResult = JsonUtil.parseJsonToBean(json, OrderListResult.class);
            return orderListResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
