/*
 * Fetches one page of the exchange record list and maps the reply onto an ExchangeRecordBean,
 * yielding null when mapping fails.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.ExchangeRecordBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//TODO 兑换记录
@HttpInlet("integral/change_record")
public class ExchangeRecordPost extends BaseAsyPost<ExchangeRecordBean> {
    /**
     * Starts at 1 unless the caller assigns another value.
     */
    public int page = 1;

    public ExchangeRecordPost(AsyCallBack<ExchangeRecordBean> back) {
        super(back);
    }

    /**
     * Does not call super.parser, so the whole result depends on JsonUtil alone.
     */
    @Override
    protected ExchangeRecordBean parser(String t) {
        ExchangeRecordBean exchangeRecordBean = null;
        try {
            exchangeRecordBean = JsonUtil.parseJsonToBean(t, ExchangeRecordBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exchangeRecordBean;
    }
}
