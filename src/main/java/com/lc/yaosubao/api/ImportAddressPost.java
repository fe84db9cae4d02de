/*
 * Request tagged address/import that holds an address id and the important flag, and parses the
 * reply as a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("address/import")
public class ImportAddressPost extends BaseAsyPost<BaseDataResult> {

    public String address_id;
    /**
     * Defaults to the string "2" unless it is overwritten before the request is sent.
     */
    public String important = "2";

    public ImportAddressPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        super.parser(json);
        BaseDataResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
