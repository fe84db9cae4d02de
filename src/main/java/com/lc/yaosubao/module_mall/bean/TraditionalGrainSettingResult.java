/*
 * Settings response whose nested data carries agree_cover and banner strings plus three
 * TCMScreenItemData lists, for validity_time, standard_type and packing.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.picker.TCMScreenItemData;

import java.io.Serializable;
import java.util.List;

public class TraditionalGrainSettingResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public String agree_cover;
        public String banner;
        public List<TCMScreenItemData> validity_time;
        public List<TCMScreenItemData> standard_type;
        public List<TCMScreenItemData> packing;
    }
}
