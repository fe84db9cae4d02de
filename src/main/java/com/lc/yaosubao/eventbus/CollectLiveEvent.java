/*
 * Carries a search keyword, empty by default, and an int type.
 */
package com.lc.yaosubao.eventbus;

/**
 * 采集到直播间列表 报价
 */
public class CollectLiveEvent {
    public String keyword="";
    public int type;
}
