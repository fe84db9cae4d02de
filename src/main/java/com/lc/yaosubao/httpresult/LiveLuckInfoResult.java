/*
 * Live room lottery info: an int enabled flag, the prizes, a win remark, win counts, start and end
 * time lists, a long countdown and a setting object.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LivePrizeData;

import java.util.List;

/**
 * Description:直播间抽奖信息
 */
public class LiveLuckInfoResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int enabled;
        public List<LivePrizeData> prize;
        public String win_remark;
        public int can_win_times;
        public int win_times;
        /**
         * Start and end times arrive as two separate string lists.
         */
        public List<String> start_time_arr;
        public List<String> end_time_arr;
        public long countdown;//开奖倒计时
        public LuckInfoSettingData setting;
    }

    /**
     * Nested setting object whose only field is description.
     */
    public class LuckInfoSettingData{
       public String description;
    }

}
