/*
 * Record of two strings, pairing num with shop_name.
 */
package com.lc.yaosubao.module_live.entity;

public class LivePrizeUserData {
    public String num;
    public String shop_name;
}
