/*
 * Looks up the qualification details for one zi_id and maps the reply onto
 * CertifitionDetailsResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CertifitionDetailsResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：资质说明详情
 */
@HttpInlet("qualification/company_info")
public class CertificationDetailsPost extends BaseAsyPost<CertifitionDetailsResult> {

    /**
     * Qualification ID, null unless the caller sets it.
     */
    public String zi_id;

    public CertificationDetailsPost(AsyCallBack<CertifitionDetailsResult> callBack) {
        super(callBack);
    }

    @Override
    protected CertifitionDetailsResult parser(String json) {
        // super.parser is skipped, so JsonUtil is the only step. Any exception it throws becomes a
        // printed trace and a null return.
        try {
            CertifitionDetailsResult result = JsonUtil.parseJsonToBean(json, CertifitionDetailsResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
