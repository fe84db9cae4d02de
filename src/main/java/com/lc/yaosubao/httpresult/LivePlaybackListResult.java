/*
 * Reply holding two lists side by side, the current live items and the playback items, each of its
 * own type.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LiveDataItem;
import com.lc.yaosubao.module_live.entity.LivePlaybackDataItem;

import java.util.List;

/**
 * Description:直播、回播列表
 */
public class LivePlaybackListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LiveDataItem> live;
        public List<LivePlaybackDataItem> playback;
    }

}
