/*
 * Sends nick_name to per_info/nick_update and maps the reply to BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("per_info/nick_update")
public class SetNickNamePost extends BaseAsyPost<BaseDataResult> {
    public String nick_name;

    public SetNickNamePost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * The base parser runs first, outside the try, so its exceptions propagate to the caller. Only
     * a failed bean mapping is printed and turned into null.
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
