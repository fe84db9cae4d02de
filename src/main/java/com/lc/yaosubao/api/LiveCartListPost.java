/*
 * Typed request for the live/goods inlet that carries a session_id and a keyword, with the reply
 * mapped onto a LiveGoodsListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveGoodsListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live/goods")

public class LiveCartListPost extends BaseAsyPost<LiveGoodsListResult>{

    /**
     * Both fields start as empty strings rather than null.
     */
    public String session_id = "";
    public String keyword = "";

    public LiveCartListPost(AsyCallBack<LiveGoodsListResult> back) {
        super(back);
    }

    @Override
    protected LiveGoodsListResult parser(String json) throws Exception {
        // The base parser runs first and its result is discarded; because this call sits outside
        // the try, an exception from it still propagates, while only JsonUtil failures become
        // null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveGoodsListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
