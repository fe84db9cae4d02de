/*
 * Request class tagged goods/remind that holds one goods id and maps the reply onto
 * GoodsRemindResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.GoodsRemindResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商品详情提醒我上货接口
 */
@HttpInlet("goods/remind")
public class GoodsRemindPost extends BaseAsyPost<GoodsRemindResult> {

    /**
     * Set by the constructor. It is the only value this class holds of its own.
     */
    public String goods_id;


    public GoodsRemindPost(String goods_id, AsyCallBack<GoodsRemindResult> back) {
        super(back);
        this.goods_id = goods_id;
    }

    @Override
    protected GoodsRemindResult parser(String json) {
        GoodsRemindResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, GoodsRemindResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
