/*
 * Requests goods/traditional_grain_type with a type value and maps the reply to
 * TCMClassifyListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.TCMClassifyListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods/traditional_grain_type")
public class TCMClassifyListPost extends BaseAsyPost<TCMClassifyListResult> {
    public int type = 1;

    public TCMClassifyListPost(AsyCallBack<TCMClassifyListResult> callBack) {
        super(callBack);
    }

    /**
     * Base parsing comes first and may throw. Only the mapping step is caught, which leaves null.
     */
    @Override
    protected TCMClassifyListResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, TCMClassifyListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
