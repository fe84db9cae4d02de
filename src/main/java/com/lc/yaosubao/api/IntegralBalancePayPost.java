/*
 * Request tagged integral/balance_pay that holds an id, a quantity, a pay password, an order
 * number and an address id, with its reply read as BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/balance_pay")
public class IntegralBalancePayPost extends BaseAsyPost<BaseDataResult> {

    /**
     * All five fields are strings left null until assigned, so num is text and not a number.
     */
    public String id;
    public String num;

    public String payPassword;

    public String order_number;
    public String addr_id;

    public IntegralBalancePayPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) {
        BaseDataResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
