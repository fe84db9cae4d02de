/*
 * Parameterless typed request for the goods/killTimes inlet, mapping the JSON reply onto a
 * KillTimeListBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.KillTimeListBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods/killTimes")
public class KillTimeListPost extends BaseAsyPost<KillTimeListBean> {
    public KillTimeListPost(AsyCallBack<KillTimeListBean> back) {
        super(back);
    }

    @Override
    protected KillTimeListBean parser(String json) {
        try {
            // On a parse failure the stack trace is printed and null is returned, so callers must
            // handle a null result.
            return JsonUtil.parseJsonToBean(json,KillTimeListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
