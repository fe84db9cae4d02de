/*
 * Bonus entry whose status codes come from the field comments, with a factory for lists of
 * claimable entries and a partial toString.
 */
package com.lc.yaosubao.module_live.entity;

import java.util.ArrayList;
import java.util.List;

public class LiveBonuData {
    public int postion;// 红包在列表的位置
    public String id;
    public long times;
    public String send_time;
    public String receive_number; //剩余多少份
    public String total_amount; //可领总金额
    public double receive; //领取金额
    public long can_receive_times; //多少次之后可以领
    public int status; //0:不可领取 1:可以领取 3:已领取 2:已抢完
    public String live_avatar = "";
    public String live_nickname = "";
    public boolean isNew;//是否是最新红包

    /**
     * Builds size entries whose only set field is status 1, which means claimable. Other strings
     * stay null, except live_avatar and live_nickname, which stay empty; a size of 0 or less
     * yields an empty list.
     */
    public static List<LiveBonuData> getTestData(int size) {
        List<LiveBonuData> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LiveBonuData item = new LiveBonuData();
            item.status = 1;
            list.add(item);
        }
        return list;
    }

    /**
     * Leaves out postion, live_avatar, live_nickname and isNew, and wraps times, receive and
     * can_receive_times in quotes even though they are numbers.
     */
    @Override
    public String toString() {
        return "LiveBonuData{" +
                "id='" + id + '\'' +
                ", times='" + times + '\'' +
                ", send_time='" + send_time + '\'' +
                ", receive_number='" + receive_number + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", receive='" + receive + '\'' +
                ", can_receive_times='" + can_receive_times + '\'' +
                ", status=" + status +
                '}';
    }
}
