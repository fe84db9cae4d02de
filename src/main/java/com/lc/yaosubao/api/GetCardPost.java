/*
 * Sends a price and an id to asset_coin_card/getCard and maps the reply onto a BaseDataResult.
 * Both fields are strings with no defaults, so they stay null unless set. A mapping exception
 * makes the parser return null.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 用U币兑换亲情卡的
@HttpInlet("asset_coin_card/getCard")
public class GetCardPost extends BaseAsyPost<BaseDataResult> {
    public String price;
    public String id;

    public GetCardPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String t) {
        BaseDataResult baseDataResult = null;
        try {
            baseDataResult = JsonUtil.parseJsonToBean(t, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
