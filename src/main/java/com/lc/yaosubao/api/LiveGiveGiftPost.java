/*
 * Typed request for the live_gift/give inlet with session_id, room_id, a numeric id and a count;
 * the reply is read as a plain BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_gift/give")

public class LiveGiveGiftPost extends BaseAsyPost<BaseDataResult>{

    public String session_id;
    public String room_id;
    /**
     * Unlike the string ids of the other requests, this id is an int and is 0 until set.
     */
    public int id;

    /**
     * The count defaults to one, so callers only set it for more.
     */
    public int num = 1;

    public LiveGiveGiftPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // The base parser's result is discarded; only JsonUtil errors are caught here.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
