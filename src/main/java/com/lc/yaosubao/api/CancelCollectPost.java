/*
 * Carries goods_id and combination_id for the cancel-collect call and maps the JSON reply onto
 * BaseDataResult through JsonUtil, giving null when that mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 用户操作----取消收藏
 */
@HttpInlet("Collect/cancel")
public class CancelCollectPost extends BaseAsyPost<BaseDataResult> {
    public String goods_id;
    public String combination_id;
    public CancelCollectPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) {
        // super.parser is not called here, so JsonUtil alone reads the reply. Any exception it
        // raises is printed and ends as a null result rather than being thrown.
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
