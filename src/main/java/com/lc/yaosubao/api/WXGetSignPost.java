/*
 * Requests WeChat payment data for an order from we_chat_pay2/arouse and maps the reply into a
 * WXSignBean; the fields are set one by one or, for three of them, through the second constructor.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.WXSignBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("we_chat_pay2/arouse")
public class WXGetSignPost extends BaseAsyPost<WXSignBean> {

    /**
     * Preset to "1"; the other fields are null until set.
     */
    public String type = "1";
    public String place ;
    public String total ;
    public String order_number;
    public String shop_number ;

    public WXGetSignPost(AsyCallBack<WXSignBean> back) {
        super(back);
    }

    /**
     * Sets only place, order_number and shop_number; total stays null and type stays "1".
     */
    public WXGetSignPost(String place,String order_number,String shop_number,AsyCallBack<WXSignBean> back) {
        super(back);
        this.place = place;
        this.order_number = order_number;
        this.shop_number = shop_number;
    }

    @Override
    protected WXSignBean parser(String t) {
        try {
            // Any mapping exception is printed and null is returned; no base parser runs first.
            return JsonUtil.parseJsonToBean(t, WXSignBean.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
