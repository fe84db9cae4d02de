/*
 * Sends a field-less request to sign_in/index, and the reply becomes a SignInIndexBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.SignInIndexBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 签到页面数据
 */
@HttpInlet("sign_in/index")
public class SignInIndexPost extends BaseAsyPost<SignInIndexBean> {

    public SignInIndexPost(AsyCallBack<SignInIndexBean> callBack) {
        super(callBack);
    }

    /**
     * Skips the base parser. On a mapping failure the trace is printed and null is returned.
     */
    @Override
    protected SignInIndexBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, SignInIndexBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
