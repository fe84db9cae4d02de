/*
 * Category reply whose data is a plain list of category items, with no page counters.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ClassifyDataItem;

import java.util.List;

public class ClassifyListResult extends BaseDataResult{

    public List<ClassifyDataItem> data;

}
