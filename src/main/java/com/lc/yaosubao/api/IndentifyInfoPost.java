/*
 * Request tagged auth/identify_info with no fields of its own, parsing the reply into
 * IndentifyInfoResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.IndentifyInfoResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/identify_info")
public class IndentifyInfoPost extends BaseAsyPost<IndentifyInfoResult> {

    public IndentifyInfoPost(AsyCallBack<IndentifyInfoResult> back) {
        super(back);
    }

    @Override
    protected IndentifyInfoResult parser(String json) throws Exception {
        super.parser(json);
        IndentifyInfoResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, IndentifyInfoResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
