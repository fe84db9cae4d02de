/*
 * Sends a field-less request to sign_in/set and reads the reply as the generic BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 签到
 */
@HttpInlet("sign_in/set")
public class SignInSetPost extends BaseAsyPost<BaseDataResult> {

    public SignInSetPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * No super.parser call is made. Mapping errors are printed and null is returned.
     */
    @Override
    protected BaseDataResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
