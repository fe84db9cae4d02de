/*
 * Serializable id and name pair for one category entry.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class CouponClassifyItem implements Serializable {
    public String id;
    public String name;
}
