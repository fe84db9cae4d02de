/*
 * Parameterless typed request for the auth/cancle inlet whose reply is read as a plain
 * BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/cancle")

public class LogoutPost extends BaseAsyPost<BaseDataResult>{

    public LogoutPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Runs the base parser first and ignores its value; exceptions from it leave the method,
        // while a JsonUtil failure is printed and yields null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
