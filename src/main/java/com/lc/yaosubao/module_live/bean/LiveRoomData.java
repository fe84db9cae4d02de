/*
 * Serializable aggregate of one live room's details: room header, tickets, SDK parameters,
 * session, gifts, anchor, bonuses and notice, plus counters and boolean switches. It is carried as
 * the data field of LiveShowDetailsResult.
 */
package com.lc.yaosubao.module_live.bean;

import com.lc.yaosubao.bean.LiveNoticeData;
import com.lc.yaosubao.module_live.entity.LiveAnchorData;
import com.lc.yaosubao.module_live.entity.LiveBonuData;
import com.lc.yaosubao.module_live.entity.LiveGiftData;
import com.lc.yaosubao.module_live.entity.LiveRoomChildData;
import com.lc.yaosubao.module_live.entity.LiveSDKParamData;
import com.lc.yaosubao.module_live.entity.LiveSessionData;
import com.lc.yaosubao.module_live.entity.LiveTicketData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomData implements Serializable {
    public LiveRoomChildData room;
    public List<LiveTicketData> ticket;
    public LiveSDKParamData sdk_param;
    public LiveSessionData session;
    public List<LiveGiftData> gift_list;
    public LiveAnchorData anchor;
    /**
     * view_num starts at 0, and bonus starts as an empty list, so a freshly built instance can be
     * iterated without a null check.
     */
    public int view_num = 0;
    public List<LiveBonuData> bonus = new ArrayList<>();
    public LiveNoticeData notice;
    public boolean unlock;
    public boolean has_follow;
    public String coin;
    public boolean bull_chat;
    public String announcement;
    public String description;
    public boolean apply;
    public boolean luck_draw;

}
