/*
 * Broadcast value carrying one integer field, view_number.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveBrocastViewNumberValue {
   public int view_number;
}
