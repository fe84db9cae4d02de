/*
 * Data binding id table holding only _all, whose id is 0.
 */
package com.lc.yaosubao;

public class BR {
  public static final int _all = 0;
}
