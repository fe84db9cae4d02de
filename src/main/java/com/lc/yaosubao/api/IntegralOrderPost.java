/*
 * Request tagged integral/order that holds one id and maps the reply onto IntegralOrderBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.IntegralOrderBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/order")
public class IntegralOrderPost extends BaseAsyPost<IntegralOrderBean> {

    /**
     * Starts null and is set by direct assignment, since the constructor takes only the callback.
     */
    public String id;

    public IntegralOrderPost(AsyCallBack<IntegralOrderBean> back) {
        super(back);
    }

    @Override
    protected IntegralOrderBean parser(String json) {
        IntegralOrderBean data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, IntegralOrderBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
