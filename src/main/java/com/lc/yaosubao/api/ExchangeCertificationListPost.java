/*
 * Fetches the list at qualification/send_status, declaring no request fields of its own, and maps
 * the JSON onto a CertifitionListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CertifitionListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 获取换证发货列表
@HttpInlet("qualification/send_status")
public class ExchangeCertificationListPost extends BaseAsyPost<CertifitionListResult> {



    public ExchangeCertificationListPost(AsyCallBack<CertifitionListResult> back) {
        super(back);
    }

    /**
     * This parser does not call super.parser. A mapping exception is printed and the method
     * returns null.
     */
    @Override
    protected CertifitionListResult parser(String t) {
        CertifitionListResult csjListResult = null;
        try {
            csjListResult = JsonUtil.parseJsonToBean(t, CertifitionListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return csjListResult;
    }
}
