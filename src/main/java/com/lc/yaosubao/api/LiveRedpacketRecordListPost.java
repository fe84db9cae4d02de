/*
 * Typed request for the live_user/bonusrecord inlet that carries one id and maps the reply onto a
 * LiveRedpacketRecordResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveRedpacketRecordResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/bonusrecord")

public class LiveRedpacketRecordListPost extends BaseAsyPost<LiveRedpacketRecordResult>{

    /**
     * Held as a string and null until the caller assigns it.
     */
    public String id;

    public LiveRedpacketRecordListPost(AsyCallBack<LiveRedpacketRecordResult> back) {
        super(back);
    }

    @Override
    protected LiveRedpacketRecordResult parser(String json) throws Exception {
        // Runs the base parser first and ignores its value; exceptions from it propagate, while a
        // JsonUtil failure is printed and returns null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveRedpacketRecordResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
