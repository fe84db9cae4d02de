/*
 * Uploads an avatar File to user_info/setAvatar through the form-based BaseAsyPostFrom and maps
 * the reply to BaseDataResult.
 */
package com.lc.yaosubao.api;

import com.blankj.utilcode.util.LogUtils;
import com.lc.yaosubao.base.BaseAsyPostFrom;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

@HttpInlet("user_info/setAvatar")
public class SetAvatarPost extends BaseAsyPostFrom<BaseDataResult> {
    public File avatar;

    public SetAvatarPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    /**
     * Does not call super.parser. A failed mapping prints its trace and returns null.
     */
    @Override
    protected BaseDataResult parser(String json) {
        try {
            return JsonUtil.parseJsonToBean(json, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs each field name at error level and returns it unchanged, so every key is the field's
     * own name. The index i is not used.
     */
    @Override
    protected String fieldKey(String s, int i) {
        LogUtils.e("fieldKey", "fieldName=" + s);
        return s;
    }
}
