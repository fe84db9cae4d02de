/*
 * Playback room access reply carrying a token, room and session ids, an unlock flag, a coin
 * string, tickets, a long video id and an int watch_limit.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LiveTicketData;

import java.util.List;

/**
 * Description:回播间 token值
 */
public class LivePlaybackTokenResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String token;
        public String room_id;
        /**
         * A missing unlock key leaves this false.
         */
        public boolean unlock;
        public String coin;
        public List<LiveTicketData> ticket;
        public long video_id;
        public String session_id;
        public int watch_limit;
    }

}
