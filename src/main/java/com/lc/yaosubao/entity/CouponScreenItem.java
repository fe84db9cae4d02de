/*
 * Groups CouponSiyeItem options under a title. list starts empty, so it is never null after
 * construction.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponScreenItem implements Serializable {
    public String title;
    public List<CouponSiyeItem> list = new ArrayList<>();
}
