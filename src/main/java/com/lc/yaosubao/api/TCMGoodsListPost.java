/*
 * Sends a paged request to goods/traditional_grain for the stored user, narrowed by
 * traditional_grain_id and search. The reply is mapped to TCMGoodsListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.TCMGoodsListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

@HttpFiltration({})
@HttpInlet("goods/traditional_grain")
public class TCMGoodsListPost extends BaseAsyPost<TCMGoodsListResult> {
    // Read from preferences when the object is built, so it holds the user ID of that moment.
    public String uid = MyApplication.basePreferences.getUserID();
    public String traditional_grain_id = "0";
    public String search;
    // Starts at 1 for each new instance unless the caller sets another page.
    public int page=1;

    public TCMGoodsListPost(AsyCallBack<TCMGoodsListResult> callBack) {
        super(callBack);
    }

    // Errors from super.parser propagate. Mapping errors are printed and yield null.
    @Override
    protected TCMGoodsListResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, TCMGoodsListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
