/*
 * Typed request for the live_user/luckdrawRecord inlet that carries session_id and prize_id and
 * maps the reply onto a LiveLuckyRecordResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveLuckyRecordResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/luckdrawRecord")

public class LiveLuckyRecordListPost extends BaseAsyPost<LiveLuckyRecordResult>{

    public String session_id;
    /**
     * Like session_id, this has no default and is null until the caller sets it.
     */
    public String prize_id;

    public LiveLuckyRecordListPost(AsyCallBack<LiveLuckyRecordResult> back) {
        super(back);
    }

    @Override
    protected LiveLuckyRecordResult parser(String json) throws Exception {
        // The base parser's result is ignored and its exceptions leave the method; only a JsonUtil
        // failure is caught, printed and turned into null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveLuckyRecordResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
