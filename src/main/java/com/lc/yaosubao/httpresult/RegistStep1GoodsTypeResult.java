/*
 * First step of merchant sign-up, replying with a flat list of main business category items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsTypeItem;

import java.util.List;

/**
 * Description:商家入驻 -- 第一步，获取 商户主营 的类目
 */
public class RegistStep1GoodsTypeResult extends BaseDataResult {

    public List<GoodsTypeItem> data;

}
