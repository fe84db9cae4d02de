/*
 * Asks goods_category/gets for categories under parent_id for the given shop_id, and maps the
 * reply to ShopClassifyBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ShopClassifyBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods_category/gets")
public class ShopClassifyPost extends BaseAsyPost<ShopClassifyBean> {
    public String shop_id = "";
    public String parent_id = "0";

    public ShopClassifyPost(AsyCallBack<ShopClassifyBean> callBack) {
        super(callBack);
    }

    /**
     * No super.parser call is made. Mapping failures print a stack trace and return null.
     */
    @Override
    protected ShopClassifyBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, ShopClassifyBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
