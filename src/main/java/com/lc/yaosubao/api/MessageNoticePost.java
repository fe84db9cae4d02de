/*
 * Fetches one page of notice messages and turns the JSON reply into a MessageListResult. A reply
 * that fails to parse yields null, so callbacks must check for it.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.MessageListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("message/getNotice")
public class MessageNoticePost extends BaseAsyPost<MessageListResult> {

    /**
     * Starts at 1, so a fresh instance asks for the first page unless the caller changes it.
     */
    public int page = 1;

    public MessageNoticePost(AsyCallBack<MessageListResult> back) {
        super(back);

    }

    @Override
    protected MessageListResult parser(String json) throws Exception {
        super.parser(json);
        try {
            MessageListResult msgList = JsonUtil.parseJsonToBean(json, MessageListResult.class);
            return msgList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
