/*
 * Sends a shop_id to shop/get_fields and maps the reply onto a GetFieldsBean. A mapping exception
 * is printed and the parser returns null.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.GetFieldsBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 领取店铺优惠券
@HttpInlet("shop/get_fields")
public class GetFieldsPost extends BaseAsyPost<GetFieldsBean> {
    /**
     * Has no default and is not set by the constructor, so it is null until the caller assigns it.
     */
    public String shop_id;

    public GetFieldsPost(AsyCallBack<GetFieldsBean> back) {
        super(back);
    }

    @Override
    protected GetFieldsBean parser(String t) {
        GetFieldsBean getFieldsBean = null;
        try {
            getFieldsBean = JsonUtil.parseJsonToBean(t, GetFieldsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getFieldsBean;
    }
}
