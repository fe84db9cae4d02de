/*
 * Typed request for the live_user/receiveCoupon inlet that carries session_id, id, coupon_id and
 * room_id, and maps the reply onto a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/receiveCoupon")

public class LiveGetCouponPost extends BaseAsyPost<BaseDataResult>{

    public String session_id;
    public String id;
    public String coupon_id;
    public String room_id;

    public LiveGetCouponPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // The base parser's result is dropped and anything it throws passes up through the
        // declared throws clause; only failures inside JsonUtil are caught, printed and turned
        // into null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
