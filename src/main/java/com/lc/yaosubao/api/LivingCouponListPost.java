/*
 * Typed request tagged with the live_gift/index inlet that carries a page number and maps the
 * reply onto a LivingCouponResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LivingCouponResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_gift/index")

public class LivingCouponListPost extends BaseAsyPost<LivingCouponResult>{

    /**
     * Paging starts at 1 unless the caller changes it.
     */
    public int page = 1;

    public LivingCouponListPost(AsyCallBack<LivingCouponResult> back) {
        super(back);
    }

    @Override
    protected LivingCouponResult parser(String json) throws Exception {
        // The base parser's value is ignored and its exceptions escape the method; only failures
        // inside JsonUtil are caught, printed and turned into null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LivingCouponResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
