/*
 * Sends a request with a type value and parses the JSON reply into a PublicUploadResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.PublicUploadResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/add_gdg_pic")
public class PublicUploadInfOPost extends BaseAsyPost<PublicUploadResult> {

    public PublicUploadInfOPost(AsyCallBack<PublicUploadResult> back) {
        super(back);

    }

    /**
     * Defaults to 1 when the caller does not set it.
     */
    public int type = 1;

    @Override
    protected PublicUploadResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json,PublicUploadResult.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
