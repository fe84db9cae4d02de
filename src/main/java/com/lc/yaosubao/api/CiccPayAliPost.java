/*
 * Requests a payment code for a local order number and shop number, then reads the reply by hand
 * with org.json instead of JsonUtil. It copies code and message and, when code is 200, copies the
 * AuthCode object as a JSON string into CiccCodeData.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_order.bean.CiccCodeData;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * CICC  生成钱包二维码支付接口
 */
@HttpInlet("cicc/pay")
public class CiccPayAliPost extends BaseAsyPost<CiccCodeData> {

    /**
     * place
     * 支付类别
     * 1.初次绑定银行卡采用first 2.如果采用其他二提绑卡两天后支付宝、微信支付权限关闭，为减少支付单数失败，建议采用second扫码支付
     */
    public String place = "first";

    /**
     * 支付方式
     */
    public int pay_type = 31;

    /**
     * 本地订单号
     */
    public String order_number;

    /**
     * 商户号
     */
    public String shop_number;

    public CiccPayAliPost(AsyCallBack<CiccCodeData> callBack) {
        super(callBack);
    }

    @Override
    protected CiccCodeData parser(String json) throws Exception {
        super.parser(json);
        // The result is filled field by field, so any field not set below keeps whatever
        // CiccCodeData's constructor gives it.
        CiccCodeData result = new CiccCodeData();
        // This parse sits outside the try, so malformed JSON throws JSONException to the caller
        // instead of yielding null.
        JSONObject jsonObject = new JSONObject(json);
        // When the key is missing, optInt gives 0 and optString gives an empty string, so a reply
        // without code never passes the 200 check.
        result.code = jsonObject.optInt("code");
        result.message = jsonObject.optString("message");
        try {

            // authCode is set only when code is 200 and AuthCode is a JSON object. For example,
            // code 500, or an AuthCode sent as a plain string, leaves authCode unset while code
            // and message are still returned.
            if (result.code == 200) {
                JSONObject obj = jsonObject.optJSONObject("AuthCode");
                if (obj != null) {
                    result.authCode = obj.toString();
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
