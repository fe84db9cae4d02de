/*
 * Requests one page of pin orders filtered by status and pin_status, and parses the JSON into an
 * OrderPinListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.OrderPinListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

//拼团订单列表
@HttpFiltration({})
@HttpInlet("indent/getListPin")
public class OrderPinListPost extends BaseAsyPost<OrderPinListResult> {

    public OrderPinListPost(AsyCallBack<OrderPinListResult> back) {
        super(back);

    }

    // status and pin_status start null; only page has a default, which is 1.
    public String status;
    public int page = 1;
    public String pin_status;
    @Override
    protected OrderPinListResult parser(String json) {
        try {
            OrderPinListResult orderListResult = JsonUtil.parseJsonToBean(json, OrderPinListResult.class);
            return orderListResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }

    }
}
