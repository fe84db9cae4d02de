package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.IntegralListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("Integral/getList")
public class IntegralGetListPost extends BaseAsyPost<IntegralListResult> {

    /**
     * Page number, starting at 1. It is public, so it can be raised between requests for later
     * pages.
     */
    public int page = 1;

    public IntegralGetListPost(AsyCallBack<IntegralListResult> back) {
        super(back);
    }

    @Override
    protected IntegralListResult parser(String json) {
        IntegralListResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, IntegralListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
