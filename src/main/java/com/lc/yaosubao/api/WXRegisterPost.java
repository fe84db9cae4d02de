/*
 * Sends open_id with phone, code, password and token to auth/WeChatAdd and maps the reply into a
 * WxRegistResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.WxRegistResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/WeChatAdd")
public class WXRegisterPost extends BaseAsyPost<WxRegistResult> {

    /**
     * All five fields stay null until the caller assigns them.
     */
    public String open_id;
    public String phone;
    public String code;
    public String password;
    public String token;

    public WXRegisterPost(AsyCallBack<WxRegistResult> back) {
        super(back);
    }

    @Override
    protected WxRegistResult parser(String t) {
        try {
            // No base parser runs; a mapping failure is printed and yields null.
            return JsonUtil.parseJsonToBean(t, WxRegistResult.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
