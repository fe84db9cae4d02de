/*
 * Uses the same ClassifyLeftItem list as TCMCPackageLeftResult, plus a picurl object holding two
 * strings, before and after.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ClassifyLeftItem;

import java.util.List;

public class TCMClassifyListResult extends BaseDataResult {

    public List<ClassifyLeftItem> data;
    public PicUrlData picurl;

    public class PicUrlData {
        public String before;
        public String after;
    }
}
