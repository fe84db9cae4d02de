/*
 * Requests payment price data for the order named by indent_id and maps the reply onto an
 * OrderPayPriceResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.OrderPayPriceResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("payment/man_set")
public class OrderPayGetPricePost extends BaseAsyPost<OrderPayPriceResult> {

    public OrderPayGetPricePost(AsyCallBack<OrderPayPriceResult> back) {
        super(back);

    }

    /**
     * Null until the caller sets it; nothing here checks it.
     */
    public String indent_id;

    @Override
    protected OrderPayPriceResult parser(String json) {
        try {
            OrderPayPriceResult orderPayPriceResult = JsonUtil.parseJsonToBean(json, OrderPayPriceResult.class);
            return orderPayPriceResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
