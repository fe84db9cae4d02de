/*
 * Holds a total as a string that starts as "0" until it is assigned.
 */
package com.lc.yaosubao.entity;

public class GoodsCommentCount {
    public String total = "0";
}
