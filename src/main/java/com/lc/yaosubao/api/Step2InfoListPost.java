/*
 * Requests register_settings/info_s with identity and step values and maps the reply to
 * RegistInfoListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.RegistInfoListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("register_settings/info_s")
public class Step2InfoListPost extends BaseAsyPost<RegistInfoListResult> {
    /**
     * Every new instance starts with identity 1 and step 2 unless a caller overwrites them.
     */
    public int identity = 1;
    public int step = 2;

    public Step2InfoListPost(AsyCallBack<RegistInfoListResult> callBack) {
        super(callBack);
    }

    /**
     * Base parsing precedes the mapping and may throw outward. A mapping error alone is printed
     * and yields null.
     */
    @Override
    protected RegistInfoListResult parser(String json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, RegistInfoListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
