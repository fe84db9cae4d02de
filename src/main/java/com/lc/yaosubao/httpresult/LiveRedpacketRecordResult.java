/*
 * Red packet record reply with the record items in data.list and no page counters.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.LiveRedpacketRecordItem;

import java.util.List;

/**
 * Description:红包记录
 */
public class LiveRedpacketRecordResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LiveRedpacketRecordItem> list;
    }

}
