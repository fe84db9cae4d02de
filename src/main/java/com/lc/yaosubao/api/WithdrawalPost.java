/*
 * Sends the withdrawal details to wallet/withdraw and maps the reply into the shared
 * BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("wallet/withdraw")
public class WithdrawalPost extends BaseAsyPost<BaseDataResult> {
    public String category;
    public String name;
    public String number;       //提现账号
    public String price;
    /**
     * Starts as an empty string rather than null; the other fields stay null until set.
     */
    public String bank = "";

    public WithdrawalPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String t) {
        try {
            // No base parser runs; a mapping exception is printed and the method returns null.
            return JsonUtil.parseJsonToBean(t, BaseDataResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
