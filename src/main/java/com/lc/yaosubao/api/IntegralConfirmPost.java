/*
 * Request tagged integral/confirm that holds one id, given at construction, and reads the reply as
 * a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/confirm")
public class IntegralConfirmPost extends BaseAsyPost<BaseDataResult> {

    public String id;

    /**
     * The only constructor, so the id is always supplied here and is not checked.
     */
    public IntegralConfirmPost(String id, AsyCallBack<BaseDataResult> back) {
        super(back);
        this.id = id;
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
