/*
 * Requests one page of browsing history at browse/get and maps the reply onto a GetBrowseResult,
 * the same type GetCollectPost uses.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_mall.bean.GetBrowseResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 浏览记录的列表
@HttpInlet("browse/get")
public class GetBrowsePost extends BaseAsyPost<GetBrowseResult> {
    public int page = 1;
    /**
     * Copied from the inherited uid when the object is built, so a later reassignment of uid does
     * not reach this field.
     */
    public String id = uid;

    public GetBrowsePost(AsyCallBack<GetBrowseResult> back) {
        super(back);
    }

    @Override
    protected GetBrowseResult parser(String t) {
        GetBrowseResult csjListResult = null;
        try {
            csjListResult = JsonUtil.parseJsonToBean(t, GetBrowseResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return csjListResult;
    }
}
