/*
 * Carries a single VipLevelBean object in data, not a list.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.VipLevelBean;

public class VipLevelResult extends BaseDataResult {
    public VipLevelBean data;
}
