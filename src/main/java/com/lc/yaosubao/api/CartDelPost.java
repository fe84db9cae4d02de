/*
 * Deletes the cart entries named by the ids string, which can be passed to the constructor or set
 * later, and maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：购物车删除
 */
@HttpInlet("indent_cart/del")
public class CartDelPost extends BaseAsyPost<BaseDataResult> {

    /**
     * 	购物车ID
     */
    public String ids;

    /**
     * Stores ids immediately and as given, without checking it for null or an empty value.
     */
    public CartDelPost(String ids, AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
        this.ids = ids;
    }

    /**
     * Leaves ids null, so the caller has to assign it.
     */
    public CartDelPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // super.parser is outside the try, so its exceptions reach the caller. Only JsonUtil
        // failures become null.
        super.parser(json);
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
