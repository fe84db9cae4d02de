/*
 * Requests an SMS code for a phone number and type, and parses the JSON reply into an
 * SmsCodeResult, or into null if that parse fails.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.SmsCodeResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/getCode")
public class MemberGetCodePost extends BaseAsyPost<SmsCodeResult> {
    public String phone;
    public String type;
    /**
     * Every instance starts with "1"; a caller changes it only when it needs another flag value.
     */
    public String flag = "1";

    public MemberGetCodePost(AsyCallBack<SmsCodeResult> back) {
        super(back);
    }

    @Override
    protected SmsCodeResult parser(String json) throws Exception {
        // Called before the try block, so its exceptions are not caught here and propagate out of
        // parser.
        super.parser(json);

        try {
            SmsCodeResult registerResult = JsonUtil.parseJsonToBean(json, SmsCodeResult.class);
            return registerResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
