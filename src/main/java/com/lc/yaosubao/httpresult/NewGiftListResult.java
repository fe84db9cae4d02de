/*
 * Coin mall reply whose data is a flat list of gift items, with no paging.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.NewGiftDataItem;

import java.util.List;

/**
 * Description:金币商城列表
 */
public class NewGiftListResult extends BaseDataResult{

    public List<NewGiftDataItem> data;

}
