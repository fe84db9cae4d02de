/*
 * Sends an order status request keyed by order_number, shop_number and place, and parses the reply
 * into a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/indent_status")
public class OrderPayStatusPost extends BaseAsyPost<BaseDataResult> {

    public OrderPayStatusPost(AsyCallBack<BaseDataResult> back) {
        super(back);

    }

    /**
     * Defaults to "first"; callers override it only when another place value is needed.
     */
    public String place = "first";
    public String order_number;
    public String shop_number;
    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Sits outside the try, so a base parser exception is thrown to the caller while a
        // JsonUtil failure becomes null.
        super.parser(json);

        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
