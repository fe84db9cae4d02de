/*
 * Broadcast value holding the is_live_introduce flag as a string.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastValueIntroduce {
    public String is_live_introduce;
}
