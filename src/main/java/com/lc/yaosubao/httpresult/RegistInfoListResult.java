/*
 * Certificate upload content reply whose data is a flat list of upload items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem;

import java.util.List;

/**
 * Description:证件上传内容
 */
public class RegistInfoListResult extends BaseDataResult {

    public List<RegistUploadInfoItem> data;

}
