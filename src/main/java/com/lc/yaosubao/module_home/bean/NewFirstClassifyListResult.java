/*
 * Response wrapper extending BaseDataResult; its nested ResultData holds two ClassifyKKDataItem
 * lists, up and down, plus two int values.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ClassifyKKDataItem;

import java.io.Serializable;
import java.util.List;

public class NewFirstClassifyListResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public List<ClassifyKKDataItem> up;
        public List<ClassifyKKDataItem> down;

        public int ysjcp;
        public int cyyd;
    }
}
