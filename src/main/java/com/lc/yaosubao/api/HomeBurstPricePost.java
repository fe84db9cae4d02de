/*
 * Request tagged home/burst_price that holds the current user id and parses the reply into
 * HomeBurstPriceResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.HomeBurstPriceResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("home/burst_price")
public class HomeBurstPricePost extends BaseAsyPost<HomeBurstPriceResult> {

    /**
     * Read from MyApplication.basePreferences when the object is built, so a user change after
     * construction does not reach this instance.
     */
    public String user_id = MyApplication.basePreferences.getUserID();

    public HomeBurstPricePost(AsyCallBack<HomeBurstPriceResult> back) {
        super(back);
    }

    @Override
    protected HomeBurstPriceResult parser(String json) throws Exception {
        super.parser(json);
        HomeBurstPriceResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, HomeBurstPriceResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
