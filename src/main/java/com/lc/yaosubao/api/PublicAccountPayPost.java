/*
 * Sends an order request with user_id, session_id, order_number, shop_number and place, and parses
 * the reply into a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//公共号支付下单
@HttpInlet("gdg/order")
public class PublicAccountPayPost extends BaseAsyPost<BaseDataResult> {

    public PublicAccountPayPost(AsyCallBack<BaseDataResult> back) {
        super(back);

    }

    /**
     * Copied from uid at construction, so reassign it if the user changes after the post is built.
     */
    public String user_id = uid;
    public String session_id;
    public String order_number;
    public String shop_number;

    /**
     * Unlike in OrderPayStatusPost, place has no default here and stays null unless set.
     */
    public String place;
    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Base parser exceptions propagate, while a JsonUtil failure is logged and returns null.
        super.parser(json);

        try {
            BaseDataResult obj = JsonUtil.parseJsonToBean(json , BaseDataResult.class);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }


    }
}
