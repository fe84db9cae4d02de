/*
 * Sends a phone number and a code to the user_info/add_account inlet and parses the reply into an
 * AddOldAccountResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.AddOldAccountResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("user_info/add_account")
public class AddAccountPost extends BaseAsyPost<AddOldAccountResult> {
    public String phone;
    public String code;

    public AddAccountPost(AsyCallBack<AddOldAccountResult> back) {
        super(back);
    }

    public AddAccountPost(String phone, String code, AsyCallBack<AddOldAccountResult> back) {
        super(back);
        this.phone = phone;
        this.code = code;
    }

    /**
     * Runs the parent parser first and discards its result. Any exception it throws propagates,
     * because that call is outside the try.
     */
    @Override
    protected AddOldAccountResult parser(String json) throws Exception {
        super.parser(json);
        // Failures in this parse are caught instead, printed and turned into a null result.
        try {
            return JsonUtil.parseJsonToBean(json,AddOldAccountResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
