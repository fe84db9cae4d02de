/*
 * Same shape as the upload content list but built on RegistUploadInfoItem3, the item type the
 * rejection reply also uses.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem3;

import java.util.List;

public class RegistInfoListResult3 extends BaseDataResult {

    public List<RegistUploadInfoItem3> data;

}
