/*
 * Prize detail whose prize_amount is a string, unlike the integers in LivePrizeData.
 */
package com.lc.yaosubao.module_live.entity;

public class LivePrizeInfoData {
    public String id;
    public String level;
    public String prize;
    public String icon;
    public String prize_amount;
}
