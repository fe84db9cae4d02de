/*
 * Sends a field-less request to register_settings/billing and maps the reply to
 * RegistInfoListResult. Step4InvoiceTypePost2 calls the same path but parses into
 * RegistInfoListResult3.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.RegistInfoListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/billing")
public class Step4InvoiceTypePost extends BaseAsyPost<RegistInfoListResult> {

    public Step4InvoiceTypePost(AsyCallBack<RegistInfoListResult> callBack) {
        super(callBack);
    }

    /**
     * Exceptions from super.parser propagate. Mapping failures are printed and yield null.
     */
    @Override
    protected RegistInfoListResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, RegistInfoListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
