/*
 * Registers a user from phone, password, SMS code and invite_code, and parses the JSON reply into
 * a RegisterResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.RegisterResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/reg_s")
public class RegisterPost extends BaseAsyPost<RegisterResult> {

    public RegisterPost(AsyCallBack<RegisterResult> back) {
        super(back);

    }

    /**
     * All four values start null, and this class does not check or transform them.
     */
    public String password;
    public String phone;
    public String code;
    public String invite_code;

    @Override
    protected RegisterResult parser(String json) throws Exception {
        // Called before the guarded parse, so its exceptions leave parser, while a JsonUtil
        // failure returns null.
        super.parser(json);

        try {
            RegisterResult registerResult = JsonUtil.parseJsonToBean(json, RegisterResult.class);
            return registerResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }


}
