/*
 * Carries keyword, empty by default, type 0, and tab starting at 1.
 */
package com.lc.yaosubao.eventbus;

/**
 * 采集到直播间列表 报价
 */
public class LivingEvent {
    public String keyword="";
    public int type;
    public int tab=1;
}
