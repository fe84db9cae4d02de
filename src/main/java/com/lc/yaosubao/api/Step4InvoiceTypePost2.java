/*
 * Calls the same path with the same empty request as Step4InvoiceTypePost, but maps the reply to
 * RegistInfoListResult3. Use this class when that result type is needed.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.RegistInfoListResult3;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/billing")
public class Step4InvoiceTypePost2 extends BaseAsyPost<RegistInfoListResult3> {

    public Step4InvoiceTypePost2(AsyCallBack<RegistInfoListResult3> callBack) {
        super(callBack);
    }

    /**
     * Base parsing runs first and may throw. A mapping error is printed and returns null.
     */
    @Override
    protected RegistInfoListResult3 parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, RegistInfoListResult3.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
