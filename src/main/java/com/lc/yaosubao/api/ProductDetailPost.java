/*
 * Loads details for one product by id and parses the JSON reply into a ProductDetailBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ProductDetailBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 产品详情
 */
@HttpInlet("index/product_details")
public class ProductDetailPost extends BaseAsyPost<ProductDetailBean> {
    public String id;

    /**
     * The id is stored only after the base constructor returns, so it is in place for any later
     * call on this object.
     */
    public ProductDetailPost(String id,AsyCallBack<ProductDetailBean> back) {
        super(back);
        this.id = id;
    }

    @Override
    protected ProductDetailBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,ProductDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
