/*
 * Response wrapper extending BaseDataResult whose payload is a list of LiveCollectDataItem.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.LiveCollectDataItem;

import java.util.List;

public class LivingCollectData extends BaseDataResult {

    public List<LiveCollectDataItem> list;
}
