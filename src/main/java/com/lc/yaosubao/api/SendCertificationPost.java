/*
 * Sends zi_id and balance to qualification/send and maps the reply to the generic BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 申请资质
 */

@HttpInlet("qualification/send")
public class SendCertificationPost extends BaseAsyPost<BaseDataResult> {
    public String zi_id;
    public String balance;

    public SendCertificationPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * Skips super.parser. Any exception from the mapping is printed and the method returns null.
     */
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
