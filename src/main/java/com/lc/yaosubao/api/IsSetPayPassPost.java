/*
 * Typed request for the wallet/payPasswordStatus inlet; it has no fields of its own and maps the
 * reply onto an IsSetPayPassResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.IsSetPayPassResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("wallet/payPasswordStatus")
public class IsSetPayPassPost extends BaseAsyPost<IsSetPayPassResult>{

    public IsSetPayPassPost(AsyCallBack<IsSetPayPassResult> back) {
        super(back);
    }

    @Override
    protected IsSetPayPassResult parser(String json) {
        try {
            // Parse errors are printed and turned into a null result instead of being passed up.
            return JsonUtil.parseJsonToBean(json, IsSetPayPassResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
