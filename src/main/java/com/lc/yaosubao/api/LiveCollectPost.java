/*
 * Typed request for the live/follow inlet with session_id, room_id and a cancel flag; the reply is
 * read as a plain BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live/follow")

public class LiveCollectPost extends BaseAsyPost<BaseDataResult>{

    public String session_id;
    public String room_id;
    /**
     * Being an int, cancel is 0 unless the caller sets it.
     */
    public int cancel;

    public LiveCollectPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Called before the local parse with its return value ignored; exceptions from it leave
        // the method, unlike those from JsonUtil, which become null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
