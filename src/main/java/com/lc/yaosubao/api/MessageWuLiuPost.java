/*
 * Fetches one page of Wuliu messages and maps the JSON reply onto a MessageWuLiuBean, returning
 * null when JsonUtil fails.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.MessageWuLiuBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("Message/getWuliu")
public class MessageWuLiuPost extends BaseAsyPost<MessageWuLiuBean> {

    /**
     * One-based page index, so a new instance requests page 1.
     */
    public int page = 1;

    public MessageWuLiuPost(AsyCallBack<MessageWuLiuBean> back) {
        super(back);
    }

    @Override
    protected MessageWuLiuBean parser(String json) throws Exception {
        // Sits outside the try, so a failure in the base parser is thrown rather than logged.
        super.parser(json);
        try {
            MessageWuLiuBean obj = JsonUtil.parseJsonToBean(json, MessageWuLiuBean.class);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
