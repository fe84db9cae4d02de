/*
 * Sends the WeChat open_id to auth/WeChat and maps the reply into a LoginBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.LoginBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/WeChat")
public class WXLoginPost extends BaseAsyPost<LoginBean> {
    public String open_id;
    public WXLoginPost(AsyCallBack<LoginBean> back) {
        super(back);
    }

    @Override
    protected LoginBean parser(String t) {
        try {
            // Catches every mapping exception, prints it and falls through to return null.
            return JsonUtil.parseJsonToBean(t, LoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
