/*
 * Holds the current phone and its code plus the new phone and its code, all four as Strings, and
 * maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：修改手机号
 */
@HttpInlet("auth/change")
public class ChangePhonePost extends BaseAsyPost<BaseDataResult> {

    //手机号
    public String phone;
    //验证码
    public String code;
    //新手机号
    public String phoneNew;
    //新验证码
    public String codeNew;


    /**
     * All four fields stay null until the caller assigns them.
     */
    public ChangePhonePost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // super.parser can throw past this method because it sits outside the try. A mapping error
        // below is printed and gives null.
        super.parser(json);
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
