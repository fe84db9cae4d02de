/*
 * Request tagged indent/comment that holds one string field and reads the reply as a
 * BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/comment")
public class IndentCommentPost extends BaseAsyPost<BaseDataResult> {

    /**
     * The only value of its own. It has no constructor argument, so it must be assigned directly.
     */
    public String data;

    public IndentCommentPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) {
        BaseDataResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
