/*
 * Requests member/grade for the user in uid and maps the JSON reply into a VipLevelResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.VipLevelResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member/grade")
public class VipLevelPost extends BaseAsyPost<VipLevelResult> {
    public String uid;

    public VipLevelPost(AsyCallBack<VipLevelResult> back) {
        super(back);
    }

    @Override
    protected VipLevelResult parser(String t) {
        // No base parser is called; every mapping exception is printed and answered with null.
        try {
            return JsonUtil.parseJsonToBean(t, VipLevelResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
