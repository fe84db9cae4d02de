/*
 * Asks for the invoice of one order to be sent to a given email address for the current user, and
 * maps the reply onto BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * @方法功能说明：发送邮箱
 */
@HttpInlet("email/download_invoice")
public class DownloadInvoicePost extends BaseAsyPost<BaseDataResult> {


    /**
     * 用户ID
     */
    public String user_id = MyApplication.basePreferences.getUserID();
    /**
     * 订单编号
     */
    public  String  indent_id;

    /**
     * 发送目标邮箱
     */
    public  String  email;


    /**
     * user_id is read from MyApplication.basePreferences when this constructor runs its field
     * initializers, not when the request is sent. indent_id and email stay null until the caller
     * sets them.
     */
    public DownloadInvoicePost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // The base parser's exceptions leave the method because it is outside the try. Only a
        // JsonUtil failure is caught and turned into null.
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
