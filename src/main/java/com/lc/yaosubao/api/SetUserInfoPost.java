/*
 * Sends a field name and its value to user_info/setInfo as one generic update, reading the reply
 * as BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("user_info/setInfo")
public class SetUserInfoPost extends BaseAsyPost<BaseDataResult> {
    public String field;
    public String value;

    public SetUserInfoPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * Bypasses super.parser. A mapping exception is printed and null comes back.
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
