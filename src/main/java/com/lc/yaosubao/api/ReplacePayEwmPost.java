/*
 * Builds the request for cicc/replace_pay_ewm from its public fields and maps the response JSON to
 * ReplacePayEwmResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("cicc/replace_pay_ewm")
public class ReplacePayEwmPost extends BaseAsyPost<ReplacePayEwmResult> {
    /**
     * Read once from the stored preferences when the object is constructed, so a later change of
     * user does not reach this instance.
     */
    public String uid = MyApplication.basePreferences.getUserID();
    public String order_number;
    public String shop_number;
    public String place;
    public String pay_type = "";

    public ReplacePayEwmPost(AsyCallBack<ReplacePayEwmResult> callBack) {
        super(callBack);
    }

    /**
     * super.parser runs outside the try, so anything it throws reaches the caller. Only a failed
     * bean mapping is caught; its trace is printed and null is returned.
     */
    @Override
    protected ReplacePayEwmResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, ReplacePayEwmResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
