/*
 * Paged request tagged index/lead_news whose reply is parsed into an IncreaseKnowledgeResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.IncreaseKnowledgeResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("index/lead_news")
public class IncreaseKnowledgePost extends BaseAsyPost<IncreaseKnowledgeResult> {

    /**
     * Page number, starting at 1 and open to change between requests.
     */
    public int page = 1;

    public IncreaseKnowledgePost(AsyCallBack<IncreaseKnowledgeResult> back) {
        super(back);
    }

    @Override
    protected IncreaseKnowledgeResult parser(String json) throws Exception {
        super.parser(json);
        IncreaseKnowledgeResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, IncreaseKnowledgeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
