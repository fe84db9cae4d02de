/*
 * Result model whose ResultData holds the two_class list of MeetClassLevel2Item and a single
 * banner string.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class MeetClassLevel2Result extends BaseDataResult {
    public ResultData data;
    public class ResultData implements Serializable
    {
        public List<MeetClassLevel2Item> two_class;
        public String banner;
    }
}
