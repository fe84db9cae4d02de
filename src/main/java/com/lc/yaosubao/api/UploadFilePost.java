/*
 * Uploads a single File to index/upload through the form-style base class BaseAsyPostFrom and maps
 * the reply into an UploadFileResult; the file is given to the constructor or assigned to the
 * public field afterwards.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPostFrom;
import com.lc.yaosubao.httpresult.UploadFileResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

@HttpInlet("index/upload")
public class UploadFilePost extends BaseAsyPostFrom<UploadFileResult> {
    public UploadFilePost(AsyCallBack<UploadFileResult> back) {
        super(back);
    }

    public UploadFilePost(File file, AsyCallBack<UploadFileResult> back) {
        super(back);
        // With the one-argument constructor, file stays null until assigned.
        this.file = file;
    }

    public File file;

    @Override
    protected UploadFileResult parser(String t) {
        // No base parser is called first; any exception from the mapping is printed and null is
        // returned.
        try {
            return JsonUtil.parseJsonToBean(t, UploadFileResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String fieldKey(String k, int i) {
        // Returns the key unchanged and ignores the index i.
        return k;
    }
}
