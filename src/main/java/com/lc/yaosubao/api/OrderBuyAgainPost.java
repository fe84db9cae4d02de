/*
 * Submits a buy-again request for the order in indent_id along with user_id, and parses the JSON
 * reply into an OrderBuyAgainResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.OrderBuyAgainResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//再次购买提交
@HttpInlet("onemore/index")
public class OrderBuyAgainPost extends BaseAsyPost<OrderBuyAgainResult> {

    public OrderBuyAgainPost(AsyCallBack<OrderBuyAgainResult> back) {
        super(back);

    }

    public String indent_id;
    /**
     * Copied from the inherited uid when the instance is built, after the base constructor
     * returns. Later changes to uid do not reach this field.
     */
    public String user_id = uid;
    @Override
    protected OrderBuyAgainResult parser(String json) throws Exception {
        // Runs before the guarded parse, so its exceptions escape parser.
        super.parser(json);

        try {
            OrderBuyAgainResult registerResult = JsonUtil.parseJsonToBean(json,OrderBuyAgainResult.class);
            return registerResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
