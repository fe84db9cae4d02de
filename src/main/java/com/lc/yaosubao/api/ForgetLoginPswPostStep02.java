/*
 * Sends phone and password to password/forgot, without the code field used by
 * ForgetLoginPswPostStep01, and maps the reply onto a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 忘记密码
@HttpInlet("password/forgot")
public class ForgetLoginPswPostStep02 extends BaseAsyPost<BaseDataResult> {

    public String phone;
    public String password;


    public ForgetLoginPswPostStep02(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    /**
     * Returns null when JsonUtil throws; an exception from super.parser is not caught here.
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
