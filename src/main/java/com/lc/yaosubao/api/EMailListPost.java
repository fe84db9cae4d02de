/*
 * Requests the mailbox list for the stored user id and turns the JSON reply into an
 * EMailListResult. If JsonUtil throws, the stack trace is printed and null is returned.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.EMailListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//邮箱列表
@HttpInlet("email/index")
public class EMailListPost extends BaseAsyPost<EMailListResult> {
    public int page = 1;
    /**
     * Read from basePreferences when the object is built, so an id stored after construction is
     * not picked up by this instance.
     */
    public String user_id=MyApplication.basePreferences.getUserID();

    public EMailListPost(AsyCallBack<EMailListResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected EMailListResult parser(String t) throws Exception {
        super.parser(t);
        EMailListResult eMailListResult = null;
        try {
            eMailListResult = JsonUtil.parseJsonToBean(t, EMailListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eMailListResult;
    }
}
