/*
 * Sends a request with no fields of its own to sign_in/get and maps the reply to SignInGetBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.SignInGetBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 签到
 */
@HttpInlet("sign_in/get")
public class SignInGetPost extends BaseAsyPost<SignInGetBean> {

    public SignInGetPost(AsyCallBack<SignInGetBean> callBack) {
        super(callBack);
    }

    /**
     * Does not call super.parser. Mapping exceptions are printed and the result is null.
     */
    @Override
    protected SignInGetBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, SignInGetBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
