/*
 * Carries an existing entry's id plus the new email and the user id, then maps the reply onto a
 * BaseDataResult. A failed mapping gives null.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("email/update")
public class EmailEditPost extends BaseAsyPost<BaseDataResult> {
    public String id;
    public String email;
    /**
     * Taken from basePreferences at construction time, after the superclass constructor has run.
     */
    public String user_id=MyApplication.basePreferences.getUserID();

    public EmailEditPost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
    }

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
