/*
 * Fetches form details from shop/form_detail for a type and goods_id, parsed into
 * ShopFromDetailBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ShopFromDetailBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("shop/form_detail")
public class ShopFromDetailPost extends BaseAsyPost<ShopFromDetailBean> {
    public int type=1;//	类型 1：商家申请 2：中医馆入驻
    public String goods_id;

    public ShopFromDetailPost(AsyCallBack<ShopFromDetailBean> callBack) {
        super(callBack);
    }

    /**
     * super.parser is skipped. A failed mapping is printed and gives null instead of an exception.
     */
    @Override
    protected ShopFromDetailBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, ShopFromDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
