/*
 * Request tagged indent/repeal that holds one indent id, with its reply read as a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 撤销申请
 */
@HttpInlet("indent/repeal")
public class IndentRepealPost extends BaseAsyPost<BaseDataResult> {

    public String indent_id;

    public IndentRepealPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    /**
     * Sets indent_id at construction, while the other constructor leaves it null.
     */
    public IndentRepealPost(String indent_id, AsyCallBack<BaseDataResult> back) {
        super(back);
        this.indent_id = indent_id;
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        super.parser(json);
        BaseDataResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
