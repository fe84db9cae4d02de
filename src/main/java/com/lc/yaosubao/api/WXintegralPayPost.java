/*
 * Requests WeChat payment data for an integral order from we_chat_pay2/integral and maps it into
 * the same WXSignBean type that WXGetSignPost uses.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.WXSignBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("we_chat_pay2/integral")
public class WXintegralPayPost extends BaseAsyPost<WXSignBean> {

    /**
     * All four fields stay null until the caller sets them.
     */
    public String id;
    public String addr_id;
    public String num;
    public String order_number;

    public WXintegralPayPost(AsyCallBack<WXSignBean> back) {
        super(back);
    }

    @Override
    protected WXSignBean parser(String t) {
        try {
            // Any mapping exception is printed and null is returned.
            return JsonUtil.parseJsonToBean(t, WXSignBean.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
