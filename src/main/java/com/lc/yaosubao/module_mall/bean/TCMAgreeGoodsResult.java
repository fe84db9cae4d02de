/*
 * Result model whose ResultData holds a list of TCMAgreeGoodsItem and an assistant string.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class TCMAgreeGoodsResult extends BaseDataResult {
    public ResultData data;
    public class ResultData implements Serializable
    {
        public List<TCMAgreeGoodsItem> goods;
        public String assistant;
    }
}
