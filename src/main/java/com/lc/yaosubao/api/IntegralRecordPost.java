/*
 * Typed request for the integral/record inlet that holds a page number and maps the JSON reply
 * onto an IntegralRecordBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.IntegralRecordBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("integral/record")
public class IntegralRecordPost extends BaseAsyPost<IntegralRecordBean> {

    /**
     * Paging starts at 1, so a fresh request asks for the first page until the caller raises it.
     */
    public int page = 1;
    public IntegralRecordPost(AsyCallBack<IntegralRecordBean> back) {
        super(back);
    }

    @Override
    protected IntegralRecordBean parser(String json) {
        try {
            // A reply that fails to parse gives null after its stack trace is printed.
            return JsonUtil.parseJsonToBean(json,IntegralRecordBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
