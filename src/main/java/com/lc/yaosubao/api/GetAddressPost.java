/*
 * Fetches address data from Address/get with no request fields and maps the JSON onto a
 * GetAddressBean. If mapping fails it prints the stack trace and returns null, so callers must
 * null-check the result.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.GetAddressBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 获取地址
@HttpInlet("Address/get")
public class GetAddressPost extends BaseAsyPost<GetAddressBean> {

    public GetAddressPost(AsyCallBack<GetAddressBean> back) {
        super(back);
    }

    @Override
    protected GetAddressBean parser(String t) {
        GetAddressBean getAddressBean = null;
        try {
            getAddressBean = JsonUtil.parseJsonToBean(t, GetAddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAddressBean;
    }
}
