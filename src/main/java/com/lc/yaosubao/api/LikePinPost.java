/*
 * Typed request for the home/like_pin inlet that carries an order_number and maps the reply onto
 * GuessLikeBean from the order module.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_order.bean.GuessLikeBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("home/like_pin")
public class LikePinPost extends BaseAsyPost<GuessLikeBean> {
    public String order_number;
    public LikePinPost(AsyCallBack<GuessLikeBean> back) {
        super(back);
    }

    @Override
    protected GuessLikeBean parser(String json) {
        try {
            // Returns null instead of throwing if the reply cannot be parsed.
            return JsonUtil.parseJsonToBean(json,GuessLikeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
