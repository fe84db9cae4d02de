/*
 * Marks one message as read using message_id, and turns the JSON reply into a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//已读消息
@HttpInlet("index/read")
public class MSGRedPost extends BaseAsyPost<BaseDataResult> {

    public MSGRedPost(AsyCallBack<BaseDataResult> back) {
        super(back);

    }

    public String message_id;
    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // The base parser runs outside the try, so an exception it throws reaches the caller. Only
        // a failed JsonUtil parse is caught, logged and turned into null.
        super.parser(json);
        try {
            BaseDataResult msgList = JsonUtil.parseJsonToBean(json,BaseDataResult.class);
            return msgList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
