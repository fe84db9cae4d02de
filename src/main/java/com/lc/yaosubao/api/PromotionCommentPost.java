/*
 * Posts comment content for one discover item and parses the reply into a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 发现评论
 */
@HttpInlet("discover/comment")
public class PromotionCommentPost extends BaseAsyPost<BaseDataResult> {
    /**
     * discover_id and content start null and are set only by the caller.
     */
    public String discover_id;
    public String content;

    public PromotionCommentPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
