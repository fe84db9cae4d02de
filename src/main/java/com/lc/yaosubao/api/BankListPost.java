/*
 * Posts to wallet/bankList with no fields of its own and turns the reply into a BankListBean
 * through JsonUtil.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.BankListBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Banks a withdrawal can go to. Sends no fields of its own.
 */
@HttpInlet("wallet/bankList")
public class BankListPost extends BaseAsyPost<BankListBean> {

    public BankListPost(AsyCallBack<BankListBean> back) {
        super(back);
    }

    @Override
    protected BankListBean parser(String t) {
        // Any parse exception is printed, and parser then yields null instead of throwing.
        try {
            return JsonUtil.parseJsonToBean(t, BankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
