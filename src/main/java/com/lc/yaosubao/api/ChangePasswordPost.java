/*
 * Holds the old password in passwordOld and the new one in password for auth/mod_s, and maps the
 * reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/mod_s")
public class ChangePasswordPost extends BaseAsyPost<BaseDataResult> {

    public String passwordOld;
    public String password;

    /**
     * Both password fields start null and must be filled in by the caller.
     */
    public ChangePasswordPost(AsyCallBack<BaseDataResult> callBack) {super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // This base call is outside the try, so its exceptions leave the method. Only JsonUtil
        // errors are swallowed into null.
        super.parser(json);
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
