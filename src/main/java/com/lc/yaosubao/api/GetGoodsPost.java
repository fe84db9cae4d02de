/*
 * Queries goods/get with the filter fields below plus a page number, and maps the reply onto a
 * SearchGoodsListResult, or null if mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 获取商品列表
@HttpInlet("goods/get")
public class GetGoodsPost extends BaseAsyPost<SearchGoodsListResult> {
    /**
     * The defaults differ by field. search, goods_category_id and activity_id start empty; order,
     * shop_id and coupon_id start as "0"; page starts at 1 and activity at 0. youzhi, suihuo,
     * dianzi, ids, sale_goods and has_goods stay null unless set.
     */
    public String search = "";
    public String order="0";
    public String goods_category_id="";
    public String activity_id="";
    public String shop_id="0";
    public String youzhi;
    public String suihuo;
    public String dianzi;
    public String coupon_id="0";
    public String ids;
    public String sale_goods;
    public String has_goods;
    public int activity;
    public int page = 1;


    public GetGoodsPost(AsyCallBack<SearchGoodsListResult> back) {
        super(back);
    }

    @Override
    protected SearchGoodsListResult parser(String t) {
        SearchGoodsListResult getCollectionListResult = null;
        try {
            getCollectionListResult = JsonUtil.parseJsonToBean(t, SearchGoodsListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getCollectionListResult;
    }
}
