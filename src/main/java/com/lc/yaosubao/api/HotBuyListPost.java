/*
 * Paged request tagged index/hot_goods whose reply is mapped onto HotBuyListBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.HotBuyListBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("index/hot_goods")
public class HotBuyListPost extends BaseAsyPost<HotBuyListBean> {

    /**
     * Starts at 1 and is public, so it can be changed between requests to reach later pages.
     */
    public int page = 1;

    public HotBuyListPost(AsyCallBack<HotBuyListBean> back) {
        super(back);
    }

    @Override
    protected HotBuyListBean parser(String json) {
        HotBuyListBean data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, HotBuyListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
