/*
 * Result model whose ResultData wraps the MeetClassLevel1Item list in a second field also named
 * data.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class MeetClassLevel1Result extends BaseDataResult {
    public ResultData data;
    public class ResultData implements Serializable
    {
        public List<MeetClassLevel1Item> data;
    }
}
