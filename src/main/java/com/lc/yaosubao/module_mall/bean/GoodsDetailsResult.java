/*
 * Result model whose data field holds one GoodsDetailsData.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

public class GoodsDetailsResult extends BaseDataResult {
    public GoodsDetailsData data;
}
