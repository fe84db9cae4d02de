package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.BaseDataSingleResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Reads one switch of the user's settings; data is the number 1 (on) or 0 (off). The same
 * endpoint as ApproveStepApi.bindSettingPost, which asks for "s4".
 */
@HttpInlet("binsetting/s")
public class BindSettingPost extends BaseAsyPost<BaseDataSingleResult> {

    /**
     * Which switch to read. The code does not name the withdrawal switch; "s1" is a guess.
     */
    public String field = "s1";

    public BindSettingPost(AsyCallBack<BaseDataSingleResult> back) {
        super(back);
    }

    @Override
    protected BaseDataSingleResult parser(String t) {
        try {
            return JsonUtil.parseJsonToBean(t, BaseDataSingleResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
