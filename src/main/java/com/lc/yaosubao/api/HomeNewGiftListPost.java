/*
 * Request tagged register_settings/coupon_class with no parameters of its own. The reply is mapped
 * onto NewGiftListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.NewGiftListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/coupon_class")
public class HomeNewGiftListPost extends BaseAsyPost<NewGiftListResult> {

    public HomeNewGiftListPost(AsyCallBack<NewGiftListResult> back) {
        super(back);
    }

    @Override
    protected NewGiftListResult parser(String json) {
        NewGiftListResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, NewGiftListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
