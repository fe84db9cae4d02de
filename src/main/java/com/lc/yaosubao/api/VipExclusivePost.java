/*
 * Requests member/index for the user in uid and maps the JSON reply into a VipExclusiveResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.VipExclusiveResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member/index")
public class VipExclusivePost extends BaseAsyPost<VipExclusiveResult> {

    /**
     * Null until the caller sets it.
     */
    public String uid;

    public VipExclusivePost(AsyCallBack<VipExclusiveResult> back) {
        super(back);
    }

    @Override
    protected VipExclusiveResult parser(String t) throws Exception {
        // Exceptions from the base parser propagate, since this call is outside the try; only
        // mapping errors become a null result.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,VipExclusiveResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
