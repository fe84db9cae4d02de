/*
 * Requests member/welfare for the user in uid and maps the JSON reply into a VipWelfareResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.VipWelfareResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member/welfare")
public class VipWelfarePost extends BaseAsyPost<VipWelfareResult> {
    public String uid;

    public VipWelfarePost(AsyCallBack<VipWelfareResult> back) {
        super(back);
    }

    @Override
    protected VipWelfareResult parser(String t) throws Exception {
        // An exception here propagates, while a mapping failure below prints its stack trace and
        // returns null from inside the catch.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t, VipWelfareResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
