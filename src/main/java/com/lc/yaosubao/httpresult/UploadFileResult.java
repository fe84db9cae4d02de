/*
 * The upload response carries its payload as one plain string in data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class UploadFileResult extends BaseDataResult {
    public String data;
}
