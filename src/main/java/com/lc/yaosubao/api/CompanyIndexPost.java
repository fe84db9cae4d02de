/*
 * Loads one page of a company's home data for a qualification ID and maps the reply onto
 * CompanyIndexResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.CompanyIndexResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：公司首页数据
 */
@HttpInlet("company/index_page")
public class CompanyIndexPost extends BaseAsyPost<CompanyIndexResult> {

    //资质id
    public String zi_id;
    /**
     * Page index, default 1. zi_id has no default and stays null until set.
     */
    public int page =1;

    public CompanyIndexPost(AsyCallBack<CompanyIndexResult> callBack) {
        super(callBack);
    }

    @Override
    protected CompanyIndexResult parser(String json) throws Exception {
        // Exceptions from super.parser escape to the caller. Only JsonUtil failures are caught and
        // turned into null.
        super.parser(json);
        try {
            CompanyIndexResult result = JsonUtil.parseJsonToBean(json, CompanyIndexResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
