/*
 * Confirms receipt of one order, identified by indent_id, and maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：确认收货
 */
@HttpInlet("indent/affirm")
public class ConfirmIndentPost extends BaseAsyPost<BaseDataResult> {

    /**
     * 	订单编号
     */
    public String indent_id;

    /**
     * Stores indent_id at once, with no check on its value.
     */
    public ConfirmIndentPost(String indent_id, AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
        this.indent_id = indent_id;
    }

    /**
     * Leaves indent_id null for the caller to assign.
     */
    public ConfirmIndentPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) {
        // There is no super.parser call here, so a failure anywhere in the mapping gives null
        // after the trace is printed.
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
