/*
 * Requests one page of the account log from wallet/accountLog and maps the JSON reply into a
 * WalletDetailBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.WalletDetailBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("wallet/accountLog")
public class WalletDetailPost extends BaseAsyPost<WalletDetailBean> {

    /**
     * Starts at 1, not the int default of 0.
     */
    public int page = 1;

    public WalletDetailPost(AsyCallBack<WalletDetailBean> back) {
        super(back);
    }

    @Override
    protected WalletDetailBean parser(String t) throws Exception {
        // Exceptions here propagate because this call is outside the try; only mapping errors are
        // caught and turned into null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,WalletDetailBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
