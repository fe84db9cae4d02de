/*
 * Requests one page of account records from user_info/account and maps the JSON reply into a
 * UserInfoAccountResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_account.bean.UserInfoAccountResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("user_info/account")
public class UserInfoAccountPost extends BaseAsyPost<UserInfoAccountResult> {

    /**
     * Starts at 1, not the int default of 0.
     */
    public int page = 1;

    public UserInfoAccountPost(AsyCallBack<UserInfoAccountResult> back) {
        super(back);
    }

    @Override
    protected UserInfoAccountResult parser(String t) throws Exception {
        // Runs outside the try, so its exceptions propagate; only a mapping failure is printed and
        // turned into null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t,UserInfoAccountResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
