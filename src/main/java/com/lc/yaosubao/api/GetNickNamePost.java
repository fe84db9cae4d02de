/*
 * Requests per_info/nick with no request fields and maps the reply onto a GetNickNameResult. The
 * parser does not call super.parser. A JsonUtil exception is printed and null is returned, so the
 * caller must handle null.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.GetNickNameResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("per_info/nick")
public class GetNickNamePost extends BaseAsyPost<GetNickNameResult> {

    public GetNickNamePost(AsyCallBack<GetNickNameResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GetNickNameResult parser(String t) {
        GetNickNameResult getNickNameResult = null;
        try {
            getNickNameResult = JsonUtil.parseJsonToBean(t, GetNickNameResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getNickNameResult;
    }
}
