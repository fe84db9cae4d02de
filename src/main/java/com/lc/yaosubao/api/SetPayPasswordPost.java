/*
 * Sends phone, code and two password entries, with a preset type, to wallet/setPayPasswords. The
 * reply is mapped to BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("wallet/setPayPasswords")
public class SetPayPasswordPost extends BaseAsyPost<BaseDataResult> {

    public String type = "paySeek";
    public String phone;
    public String code;
    public String payPassword;
    /**
     * This class does not compare this value with payPassword.
     */
    public String rePassword;

    public SetPayPasswordPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * Exceptions from super.parser escape. Mapping failures are printed and yield null.
     */
    @Override
    protected BaseDataResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
