/*
 * Broadcast value carrying a single integer field, proportion.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastResetWhiteboardValue {
    public int proportion;
}
