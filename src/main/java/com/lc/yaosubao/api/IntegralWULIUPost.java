/*
 * Typed request for the integral/wuliu inlet that carries one id and maps the reply onto the
 * shared GetExpressBean type.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.GetExpressBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/wuliu")
public class IntegralWULIUPost extends BaseAsyPost<GetExpressBean> {
    public String id;
    public IntegralWULIUPost(AsyCallBack<GetExpressBean> back) {
        super(back);
    }

    @Override
    protected GetExpressBean parser(String json) {
        try {
            // A malformed reply yields null after its stack trace is printed, rather than an
            // exception reaching the caller.
            return JsonUtil.parseJsonToBean(json,GetExpressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
