/*
 * Typed request whose annotation holds an empty inlet and whose path instead comes from the
 * private id. The caller sets phone, code and password, and must call setId before the request
 * runs. The reply is mapped onto a LoginBean.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.LoginBean;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("")
public class LoginPost extends BaseAsyPost<LoginBean> {
    public String phone;
    public String code;
    public String password;



    /**
     * Private, unlike the other fields, so it is reached only through getId and setId.
     */
    private String id;

    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id =id;
    }

    // the request path is supplied at runtime through the id
    @Override
    protected String inlet(){
        // Since id has no default, this returns null if setId was never called.
        return getId();
    }
    public LoginPost(AsyCallBack<LoginBean> back) {
        super(back);
    }

    @Override
    protected LoginBean parser(String json) throws Exception {
        // The base parser runs first with its result discarded; its exceptions propagate, while a
        // JsonUtil failure is printed and returns null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
