/*
 * Sends one email address with the current user id and maps the reply onto a BaseDataResult,
 * returning null if JSON mapping throws.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("email/create")
public class EmailAddPost extends BaseAsyPost<BaseDataResult> {
    public String email;
    public String user_id=MyApplication.basePreferences.getUserID();

    public EmailAddPost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * super.parser runs outside the try, so an exception from it reaches the caller instead of
     * becoming a null result.
     */
    @Override
    protected BaseDataResult parser(String t) throws Exception {
        super.parser(t);
        BaseDataResult baseDataResult = null;
        try {
            baseDataResult = JsonUtil.parseJsonToBean(t, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
