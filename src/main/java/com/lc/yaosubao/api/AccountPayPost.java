/*
 * Carries an order number, a place, a pay password and a shop number for the wallet/accountPay
 * inlet. The reply is parsed into a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("wallet/accountPay")
public class AccountPayPost extends BaseAsyPost<BaseDataResult> {
    /**
     * Only the callback constructor exists, so every field is assigned by the caller.
     */
    public String order_number;
    public String place;
    public String payPassword;
    public String shop_number;

    public AccountPayPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
