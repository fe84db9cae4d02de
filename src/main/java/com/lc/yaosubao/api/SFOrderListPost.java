/*
 * Asks indent/express for the order named by indent_id and maps the reply to SFOrderListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.SFOrderListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/express")
public class SFOrderListPost extends BaseAsyPost<SFOrderListResult> {
    public String indent_id;

    public SFOrderListPost(AsyCallBack<SFOrderListResult> callBack) {
        super(callBack);
    }

    /**
     * Unlike several sibling requests, this does not call super.parser. A mapping failure is
     * printed and returns null rather than throwing.
     */
    @Override
    protected SFOrderListResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, SFOrderListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
