/*
 * Uploads a voucher file with user_id and shop_number through the form-based BaseAsyPostFrom, and
 * parses the reply into a BaseDataResult. It overrides fieldKey so each field name is used as its
 * key unchanged.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPostFrom;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

//公共号上传凭证
@HttpInlet("gdg/voucher")
public class PublicAccountUploadPost extends BaseAsyPostFrom<BaseDataResult> {

    public PublicAccountUploadPost(AsyCallBack<BaseDataResult> back) {
        super(back);

    }

    public String user_id = uid;
    public String shop_number;
    /**
     * Null until the caller assigns the File.
     */
    public File file;

    @Override
    protected BaseDataResult parser(String json) throws Exception {
        // Called outside the try, so its exceptions leave parser instead of becoming null.
        super.parser(json);

        try {
            BaseDataResult obj = JsonUtil.parseJsonToBean(json, BaseDataResult.class);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * Returns the field name and ignores index, so field "file" gives key "file" at index 0 or 3
     * alike.
     */
    @Override
    protected String fieldKey(String field, int index) {
        return field;

    }


}
