/*
 * Fetches a page of cart items that are out of stock or no longer valid, and uses the same
 * CarListResult as the regular cart list.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CarListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：无货或者失效购物车列表
 */
@HttpInlet("indent_cart/not_get")
public class CarNotListPost extends BaseAsyPost<CarListResult> {

    /**
     * Page index, defaulting to 1.
     */
    public int page = 1;

    public CarNotListPost(AsyCallBack<CarListResult> callBack) {
        super(callBack);
    }

    @Override
    protected CarListResult parser(String json) throws Exception {
        // Errors from super.parser escape to the caller. A failure in JsonUtil is printed and null
        // is returned.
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
