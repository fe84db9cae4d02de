/*
 * Fetches one page of the collection list at Collect/getList, reusing GetBrowseResult as the reply
 * type, and returns null if JSON mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_mall.bean.GetBrowseResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 收藏的列表取出
@HttpInlet("Collect/getList")
public class GetCollectPost extends BaseAsyPost<GetBrowseResult> {
    /**
     * Defaults to 1; unlike GetBrowsePost there is no id field here.
     */
    public int page = 1;

    public GetCollectPost(AsyCallBack<GetBrowseResult> back) {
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
