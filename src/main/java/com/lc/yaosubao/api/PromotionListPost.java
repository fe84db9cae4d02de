/*
 * Loads the comment list for one discover item and parses the reply into a PromotionListBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.PromotionListBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 发现评论列表
 */
@HttpInlet("discover/commentList")
public class PromotionListPost extends BaseAsyPost<PromotionListBean> {
    /**
     * Unlike the other list posts, no page field is kept here; only discover_id is held.
     */
    public String discover_id;

    public PromotionListPost(AsyCallBack<PromotionListBean> back) {
        super(back);
    }

    @Override
    protected PromotionListBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,PromotionListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
