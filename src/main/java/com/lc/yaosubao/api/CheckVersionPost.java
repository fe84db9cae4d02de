/*
 * Requests version data with no parameters and maps the JSON reply onto CheckVersionResult,
 * yielding null if the mapping fails.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CheckVersionResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：版本检测
 */
@HttpInlet("edition/android")
public class CheckVersionPost extends BaseAsyPost<CheckVersionResult> {

    public CheckVersionPost(AsyCallBack<CheckVersionResult> callBack) {
        super(callBack);
    }

    @Override
    protected CheckVersionResult parser(String json) throws Exception {
        // Exceptions from the base parser propagate, and its return value is dropped. The mapping
        // below is the only source of the result.
        super.parser(json);
        try {
            CheckVersionResult result = JsonUtil.parseJsonToBean(json, CheckVersionResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
