/*
 * Carries the index of the selected top tab.
 */
package com.lc.yaosubao.eventbus;

/**
 * 采集到直播间列表 报价
 */
public class LiveTopTabEvent {
    public int tab;

    public LiveTopTabEvent(int tab) {
        this.tab = tab;
    }

}
