/*
 * Typed request for the live/unlock inlet; it carries session and room ids, a type chosen by the
 * caller, and both a ticket_code and a password, and the reply is read as a BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live/unlock")

public class LiveOpenLockPost extends BaseAsyPost<BaseDataResult>{

    /**
     * Null until assigned; only type has a default.
     */
    public String session_id;
    public String room_id;
    public int type = 1;  //1表示密码，2表示观看券
    public String ticket_code;
    public String password;

    public LiveOpenLockPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // The base parser runs first with its value dropped; its exceptions propagate, while a
        // JsonUtil failure is printed and yields null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
