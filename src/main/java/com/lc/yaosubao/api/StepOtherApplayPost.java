/*
 * Posts to register_settings/set2_s with a preset step value and maps the reply to
 * RegistStep1Result.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.RegistStep1Result;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/set2_s")
public class StepOtherApplayPost extends BaseAsyPost<RegistStep1Result> {
    public int step=2;//步骤：1=>获取注册信息；2: =>提交注册信息

    public StepOtherApplayPost(AsyCallBack<RegistStep1Result> callBack) {
        super(callBack);
    }

    /**
     * Only the bean mapping is guarded. super.parser errors escape, while a mapping failure is
     * printed and produces null.
     */
    @Override
    protected RegistStep1Result parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, RegistStep1Result.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
