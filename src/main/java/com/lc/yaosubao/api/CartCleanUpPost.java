/*
 * Empties the cart with a parameterless request and maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：清空购物车
 */
@HttpInlet("indent_cart/clean_up")
public class CartCleanUpPost extends BaseAsyPost<BaseDataResult> {

    public CartCleanUpPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) {
        // There is no super.parser call and no throws clause, so every failure in the mapping ends
        // as a printed stack trace and a null result.
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
