/*
 * Parameterless typed request for the live_gift/index inlet that maps the reply onto a
 * LiveGiftListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveGiftListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_gift/index")

public class LiveGiftListPost extends BaseAsyPost<LiveGiftListResult>{

    public LiveGiftListPost(AsyCallBack<LiveGiftListResult> back) {
        super(back);
    }

    @Override
    protected LiveGiftListResult parser(String json) throws Exception {
        // Runs the base parser first and ignores its result; exceptions from that call leave the
        // method, while a JsonUtil failure is printed and yields null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveGiftListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
