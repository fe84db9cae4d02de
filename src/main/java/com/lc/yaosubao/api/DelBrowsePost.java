/*
 * Removes browse history for the given browse_id and maps the reply onto BaseDataResult, returning
 * null on a parse failure.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：清空足迹
 */
@HttpInlet("browse/del")
public class DelBrowsePost extends BaseAsyPost<BaseDataResult> {

    /**
     * 删除商品
     */
    public String browse_id;


    public DelBrowsePost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }


    @Override
    protected BaseDataResult parser(String json) {
        // super.parser is not called, so JsonUtil alone handles the reply and none of its
        // exceptions leave this method.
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
