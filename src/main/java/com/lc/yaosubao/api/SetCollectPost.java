/*
 * Sends goods_id with category and combination_id to collect/set and reads the reply as
 * BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("collect/set")
public class SetCollectPost extends BaseAsyPost<BaseDataResult> {
    public int category = 1;
    public String combination_id = "";
    public String goods_id;

    public SetCollectPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * super.parser is not called. Mapping errors are printed and null is returned.
     */
    @Override
    protected BaseDataResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
