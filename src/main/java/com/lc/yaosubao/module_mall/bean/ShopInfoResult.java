/*
 * Result model whose data field holds one ShopInfoData.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.ShopInfoData;

public class ShopInfoResult extends BaseDataResult {
    public ShopInfoData data;
}
