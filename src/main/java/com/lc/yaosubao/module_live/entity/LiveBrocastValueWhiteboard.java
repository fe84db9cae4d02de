/*
 * Broadcast value holding the isWhiteboard flag as a string, not a boolean.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastValueWhiteboard {
    public String isWhiteboard;
}
