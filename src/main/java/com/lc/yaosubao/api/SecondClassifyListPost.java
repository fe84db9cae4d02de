/*
 * Request for goods_category/after_index, filtered by parent_id, sx and search for the stored
 * user, with the reply mapped to SecondClassifyListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.SecondClassifyListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("goods_category/after_index")
public class SecondClassifyListPost extends BaseAsyPost<SecondClassifyListResult> {
    /**
     * Taken from preferences when the object is created, so it holds the user ID of that moment.
     */
    public String uid = MyApplication.basePreferences.getUserID();
    public String parent_id;
    public String sx;
    public String search;

    public SecondClassifyListPost(AsyCallBack<SecondClassifyListResult> callBack) {
        super(callBack);
    }

    /**
     * Base parsing comes first and may throw. Only errors in the bean mapping are caught, and
     * those leave a null result.
     */
    @Override
    protected SecondClassifyListResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, SecondClassifyListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
