/*
 * Sends a type value to sign_in/redbag and maps the reply onto a GetRedBagResult, returning null
 * if mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.GetRedBagResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 获取红包
@HttpInlet("sign_in/redbag")
public class GetRedBagPost extends BaseAsyPost<GetRedBagResult> {
    /**
     * Has no default and stays null unless the caller assigns it.
     */
    public String type;

    public GetRedBagPost(AsyCallBack<GetRedBagResult> back) {
        super(back);
    }

    @Override
    protected GetRedBagResult parser(String t) {
        GetRedBagResult couponClassifyListResult = null;
        try {
            couponClassifyListResult = JsonUtil.parseJsonToBean(t, GetRedBagResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return couponClassifyListResult;
    }
}
