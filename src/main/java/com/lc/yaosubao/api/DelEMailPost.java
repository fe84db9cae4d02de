/*
 * Deletes one saved email entry by id for the current user, whose ID comes from
 * MyApplication.basePreferences, and maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：删除邮箱
 */
@HttpInlet("email/destroy")
public class DelEMailPost extends BaseAsyPost<BaseDataResult> {


    /**
     * 用户ID
     */
    public String user_id = MyApplication.basePreferences.getUserID();

    /**
     * 邮箱ID
     */
    public String id;


    /**
     * The user_id initializer runs right after super(callBack) returns, so it holds the ID stored
     * when this object is built. A later change of user needs a new instance or a manual
     * assignment.
     */
    public DelEMailPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Exceptions from super.parser propagate. A JsonUtil failure is printed and null is
        // returned.
        super.parser(json);
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
