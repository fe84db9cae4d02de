/*
 * Fetches the pin list for one goods item and parses the reply into a PinListMoreBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.PinListMoreBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods/pinList")
public class PinListMorePost extends BaseAsyPost<PinListMoreBean> {
    public String goods_id;

    /**
     * goods_id is set only after super(back) returns, so the base constructor never sees it.
     * Passing null leaves the field null.
     */
    public PinListMorePost(String goods_id,AsyCallBack<PinListMoreBean> back) {
        super(back);
        this.goods_id = goods_id;
    }

    @Override
    protected PinListMoreBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,PinListMoreBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
