/*
 * A request with no parameters of its own whose JSON reply is mapped onto CancelReasonResult by
 * JsonUtil.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.CancelReasonResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：取消原因
 */
@HttpInlet("indent/cancelReason")
public class CancelReasonPost extends BaseAsyPost<CancelReasonResult> {

    public CancelReasonPost(AsyCallBack<CancelReasonResult> callBack) {
        super(callBack);
    }

    @Override
    protected CancelReasonResult parser(String json) {
        // The whole mapping sits in the try, so malformed JSON or any other parse failure is
        // printed and becomes a null result instead of an exception. super.parser is skipped.
        try {
            CancelReasonResult result = JsonUtil.parseJsonToBean(json, CancelReasonResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
