/*
 * Queries a page of coupons filtered by class, category, shop, title and budget, and maps the
 * reply onto CouponListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.CouponListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Every filter has a non-null default: class_id is "0" and the rest are empty strings. An unset
 * filter is therefore an empty value, never null.
 */
@HttpInlet("coupon/index")
public class CouponIndexPost extends BaseAsyPost<CouponListResult> {
    /**
     * 类别组ID
     */
    public String class_id = "0";

    /**
     * 分类ID
     */
    public String cate_id = "";


    /**
     * 商铺ID
     */
    public String shiye_id = "";


    /**
     * 	优惠券名称
     */
    public String title = "";


    /**
     *           预算
     */
    public String man = "";

    /**
     * 页数
     */
    public int page = 1;


    /**
     * Takes only the callback. Filters and page are changed by assigning the public fields.
     */
    public CouponIndexPost(AsyCallBack<CouponListResult> callBack) {
        super(callBack);
    }

    @Override
    protected CouponListResult parser(String json) throws Exception {
        // The base parser's exceptions escape because it is outside the try. A JsonUtil error is
        // printed and null is returned.
        super.parser(json);
        try {
            CouponListResult result = JsonUtil.parseJsonToBean(json, CouponListResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
