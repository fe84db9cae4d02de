/*
 * Typed request for the integral/payout inlet: the caller sets id, and the JSON reply is turned
 * into an IntegralPayoutBean through JsonUtil.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.IntegralPayoutBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/payout")
public class IntegralPayoutPost extends BaseAsyPost<IntegralPayoutBean>{

    public String id;
    public IntegralPayoutPost(AsyCallBack<IntegralPayoutBean> back) {
        super(back);
    }

    @Override
    protected IntegralPayoutBean parser(String json) {
        try {
            // Any exception from parsing is printed and swallowed, so this method returns null
            // instead of throwing.
            return JsonUtil.parseJsonToBean(json,IntegralPayoutBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
