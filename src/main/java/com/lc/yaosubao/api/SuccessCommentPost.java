/*
 * Sends a field-less request to indent/comment_success and parses the reply into
 * SuccessCommentBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.SuccessCommentBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/comment_success")
public class SuccessCommentPost extends BaseAsyPost<SuccessCommentBean> {

    public SuccessCommentPost(AsyCallBack<SuccessCommentBean> callBack) {
        super(callBack);
    }

    /**
     * super.parser runs before the mapping and its exceptions reach the caller. A failed mapping
     * is printed and null is returned.
     */
    @Override
    protected SuccessCommentBean parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, SuccessCommentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
