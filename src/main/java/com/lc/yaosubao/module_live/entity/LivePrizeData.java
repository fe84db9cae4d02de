/*
 * Prize tier with string id, level, prize and icon, plus integer prize_num and prize_win.
 */
package com.lc.yaosubao.module_live.entity;

public class LivePrizeData {
    public String id;
    public String level;
    public String prize;
    public String icon;
    public int prize_num;
    public int prize_win;
}
