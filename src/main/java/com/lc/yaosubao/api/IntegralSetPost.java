/*
 * Typed request for the integral/set inlet; the caller fills id, addr_id and order_number, and the
 * reply is mapped onto an IntegralSetResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.IntegralSetResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/set")
public class IntegralSetPost extends BaseAsyPost<IntegralSetResult>{

    /**
     * The quantity is held as a string defaulting to "1", unlike the int counts used by other
     * requests here.
     */
    public String num = "1";
    public String id;
    public String addr_id;
    public String order_number;

    public IntegralSetPost(AsyCallBack<IntegralSetResult> back) {
        super(back);
    }

    @Override
    protected IntegralSetResult parser(String json) {
        try {
            // Returns null when parsing throws.
            return JsonUtil.parseJsonToBean(json, IntegralSetResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
