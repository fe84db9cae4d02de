/*
 * Fetches customer-service data with no parameters and maps the JSON reply onto CustomerResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CustomerResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：客服电话
 */
@HttpInlet("auth/customer")
public class CustomerPost extends BaseAsyPost<CustomerResult> {


    public CustomerPost(AsyCallBack<CustomerResult> callBack) {
        super(callBack);
    }


    @Override
    protected CustomerResult parser(String json) throws Exception {
        // Exceptions from the base parser reach the caller, while a failure in JsonUtil is printed
        // and gives null.
        super.parser(json);
        try {
            CustomerResult result = JsonUtil.parseJsonToBean(json, CustomerResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
