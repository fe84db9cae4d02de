/*
 * Requests wallet/get with no request fields of its own and maps the JSON reply into a
 * WalletGetBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.WalletGetBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("wallet/get")
public class WalletGetPost extends BaseAsyPost<WalletGetBean> {
    public WalletGetPost(AsyCallBack<WalletGetBean> back) {
        super(back);
    }

    @Override
    protected WalletGetBean parser(String t) {
        try {
            // Catches every mapping exception, prints it and falls through to return null.
            return JsonUtil.parseJsonToBean(t, WalletGetBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
