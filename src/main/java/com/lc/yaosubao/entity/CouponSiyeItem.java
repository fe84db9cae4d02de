/*
 * Selectable option with an id and a title. isSelected starts false, and neither constructor
 * changes it.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class CouponSiyeItem implements Serializable {
    public String id;
    public String title;
    public boolean isSelected;

    public CouponSiyeItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public CouponSiyeItem() {
    }
}
