/*
 * Request tagged integral/details that holds one id and maps the reply onto IntegralDetailsBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.IntegralDetailsBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/details")
public class IntegralDetailsPost extends BaseAsyPost<IntegralDetailsBean> {

    /**
     * Starts null and must be assigned directly, since the constructor takes only the callback.
     */
    public String id;

    public IntegralDetailsPost(AsyCallBack<IntegralDetailsBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailsBean parser(String json) {

        IntegralDetailsBean data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, IntegralDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }
}
