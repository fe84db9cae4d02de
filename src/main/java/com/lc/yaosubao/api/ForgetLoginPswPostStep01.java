/*
 * Sends phone and code to password/forgot_code; unlike ForgetLoginPswPostStep02 it carries no
 * password field. The reply becomes a BaseDataResult, or null if mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 忘记密码
@HttpInlet("password/forgot_code")
public class ForgetLoginPswPostStep01 extends BaseAsyPost<BaseDataResult> {

    public String phone;
    public String code;

    public ForgetLoginPswPostStep01(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    /**
     * The superclass parser runs first, and its exceptions propagate, while those from JsonUtil
     * are only printed.
     */
    @Override
    protected BaseDataResult parser(String t) throws Exception {
        super.parser(t);
        BaseDataResult entityResult = null;
        try {
            entityResult = JsonUtil.parseJsonToBean(t, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entityResult;
    }
}
