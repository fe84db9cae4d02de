/*
 * Parses a guide list response whose data object wraps a list of guide items. That list field
 * starts out as an empty ArrayList.
 */
package com.lc.yaosubao.module_general.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.GuideItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettingsGuideResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public List<GuideItem> data = new ArrayList<>();
    }
}
