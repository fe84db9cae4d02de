/*
 * Posts indent/comment_before carrying the order id and parses the reply into a BeforeCommentBean
 * through JsonUtil. When parsing throws, the exception is printed and null is returned.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.BeforeCommentBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Loads the order to be reviewed and its goods lines, before indent/comment is sent.
 */
@HttpInlet("indent/comment_before")
public class BeforeCommentPost extends BaseAsyPost<BeforeCommentBean> {

    /**
     * Public and not final, so a caller may change the order id between executions of the same
     * post object.
     */
    public String indent_id;

    public BeforeCommentPost(String indent_id, AsyCallBack<BeforeCommentBean> back) {
        super(back);
        this.indent_id = indent_id;
    }

    @Override
    protected BeforeCommentBean parser(String t) {
        try {
            return JsonUtil.parseJsonToBean(t, BeforeCommentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
