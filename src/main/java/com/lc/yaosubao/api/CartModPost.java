/*
 * Changes an existing cart entry, chosen by indent_cart_id, using the product, spec attribute,
 * shop and quantity fields, and maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：购物车修改
 */
@HttpInlet("indent_cart/mod")
public class CartModPost extends BaseAsyPost<BaseDataResult> {

    /**
     * 	购物车ID
     */
    public String indent_cart_id;
    /**
     * 	商品ID
     */
    public String goods_id;
    /**
     * 	商品属性ID
     */
    public String goods_spec_attr_id;
    /**
     * 	类型 1加入购物车 2立即购买
     */
    public int type = 1;
    /**
     * 商铺id
     */
    public String shop_id;
    /**
     * 产品数量
     */
    public String number;
    /**
     * Takes only the callback. type keeps its default of 1, and every String field, including
     * number (a String rather than an int), stays null until set.
     */
    public CartModPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Exceptions from the base parser escape. A JsonUtil failure is printed and yields null.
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
