/*
 * Broadcast value whose only field, untop, is held as a string.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastUnTopValue {
    public String untop;
}
