/*
 * Requests combination_category/index2 with a type value and maps the reply to
 * TCMCPackageLeftResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.TCMCPackageLeftResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("combination_category/index2")
public class TCMPackageLeftPost extends BaseAsyPost<TCMCPackageLeftResult> {
    public int type=1;

    public TCMPackageLeftPost(AsyCallBack<TCMCPackageLeftResult> callBack) {
        super(callBack);
    }

    /**
     * Base parsing goes first and may throw to the caller. A failed mapping is printed and returns
     * null.
     */
    @Override
    protected TCMCPackageLeftResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, TCMCPackageLeftResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
