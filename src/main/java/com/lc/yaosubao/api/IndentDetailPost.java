/*
 * Request tagged indent/details that holds an indent id and a message id, and maps the reply onto
 * IndentDetailBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.IndentDetailBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("indent/details")
public class IndentDetailPost extends BaseAsyPost<IndentDetailBean> {

    /**
     * Both ids start null and are set only by direct assignment.
     */
    public String indent_id;
    public String message_id;

    public IndentDetailPost(AsyCallBack<IndentDetailBean> back) {
        super(back);
    }

    @Override
    protected IndentDetailBean parser(String json) {
        IndentDetailBean data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, IndentDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
