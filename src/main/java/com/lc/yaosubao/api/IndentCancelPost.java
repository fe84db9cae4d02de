/*
 * Request tagged indent/cancel that holds an indent id and a reason, and reads its reply as a
 * BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 取消申请
 */
@HttpInlet("indent/cancel")
public class IndentCancelPost extends BaseAsyPost<BaseDataResult> {

    public String indent_id;
    public String reason;

    /**
     * Leaves both fields null, to be assigned directly afterwards.
     */
    public IndentCancelPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    /**
     * Fills both fields in one step. Neither value is checked, so null or empty strings are stored
     * as given.
     */
    public IndentCancelPost(String indent_id, String reason, AsyCallBack<BaseDataResult> back) {
        super(back);
        this.indent_id = indent_id;
        this.reason = reason;
    }

    @Override
    protected BaseDataResult parser(String json) {
        BaseDataResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
