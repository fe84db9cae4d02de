/*
 * Carries a total amount for the ali_pay/ali_recharge inlet and parses the reply into the same
 * ALIGetSignBean type that ALIGetSignPost uses.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ALIGetSignBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("ali_pay/ali_recharge")
public class ALIRecbargePost extends BaseAsyPost<ALIGetSignBean> {
    /**
     * No constructor sets this, so callers assign it before sending.
     */
    public String total;

    public ALIRecbargePost(AsyCallBack<ALIGetSignBean> back) {
        super(back);
    }

    @Override
    protected ALIGetSignBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, ALIGetSignBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
