/*
 * Requests voucher display data for a shop_number and user_id, and parses the reply into a
 * PublicInfoResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.PublicInfoResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("gdg/voucher_display")
public class PublicAccountInfoPost extends BaseAsyPost<PublicInfoResult> {

    public PublicAccountInfoPost(AsyCallBack<PublicInfoResult> back) {
        super(back);

    }

    /**
     * Takes the inherited uid once, when the field initializers run after super(back). The value
     * is not refreshed later.
     */
    public String user_id = uid;
    public String shop_number;
    @Override
    protected PublicInfoResult parser(String json) throws Exception {
        // Sits outside the try, so only the JsonUtil parse is guarded.
        super.parser(json);
        try {
            PublicInfoResult ob = JsonUtil.parseJsonToBean(json, PublicInfoResult.class);
            return ob;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
