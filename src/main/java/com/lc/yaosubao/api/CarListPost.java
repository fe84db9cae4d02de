/*
 * Fetches one page of the shopping cart and maps the JSON reply onto CarListResult, returning null
 * if the mapping fails.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CarListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：购物车列表
 */
@HttpInlet("indent_cart/getlist")
public class CarListPost extends BaseAsyPost<CarListResult> {

    /**
     * Page index, defaulting to 1.
     */
    public int page = 1;

    public CarListPost(AsyCallBack<CarListResult> callBack) {
        super(callBack);
    }

    @Override
    protected CarListResult parser(String json) throws Exception {
        // Being outside the try, super.parser can throw straight out of this method. Only JsonUtil
        // errors are caught and turned into null.
        super.parser(json);
        try {
            CarListResult result = JsonUtil.parseJsonToBean(json, CarListResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
