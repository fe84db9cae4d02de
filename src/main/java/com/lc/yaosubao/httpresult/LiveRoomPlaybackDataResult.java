/*
 * Live room replay reply in which data pairs a room header of titles, id, notice_num and cover URL
 * with the list of replay child items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LivePlaybackChildDataItem;

import java.util.List;

/**
 * Description:直播间回看数据
 */
public class LiveRoomPlaybackDataResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public RoomData room;
        public List<LivePlaybackChildDataItem> list;
    }

    /**
     * Room header values are all strings, including id and notice_num.
     */
    public class RoomData {
        public String attr_title;
        public String title;
        public String id;
        public String notice_num;
        public String cover_url;
    }

}
