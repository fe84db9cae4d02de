/*
 * Sends an id to auth/login_client and maps the reply to LoginBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.LoginBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("auth/login_client")
public class StaffLoginClientPost extends BaseAsyPost<LoginBean> {

    public String id; //user_id

    public StaffLoginClientPost(AsyCallBack<LoginBean> callBack) {
        super(callBack);
    }

    /**
     * super.parser is not called. If mapping throws, the trace is printed and null is returned in
     * place of a LoginBean.
     */
    @Override
    protected LoginBean parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, LoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
