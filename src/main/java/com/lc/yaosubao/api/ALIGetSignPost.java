/*
 * Carries an order number, a shop number and a place, set directly or through the second
 * constructor, for the ali_pay/ali_order inlet. The reply is parsed into an ALIGetSignBean for the
 * callback.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ALIGetSignBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("ali_pay/ali_order")
public class ALIGetSignPost extends BaseAsyPost<ALIGetSignBean> {
    public String order_number;
    public String shop_number;
    public String place;

    public ALIGetSignPost(AsyCallBack<ALIGetSignBean> back) {
        super(back);
    }

    public ALIGetSignPost(String place,
                          String order_number,
                          String shop_number,
                          AsyCallBack<ALIGetSignBean> back){
        super(back);
        this.place = place;
        this.order_number = order_number;
        this.shop_number = shop_number;
    }

    @Override
    protected ALIGetSignBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, ALIGetSignBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
