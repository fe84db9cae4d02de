/*
 * Serializable store type option: a name, a selection flag and an int identity code.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class StoreTypeItem implements Serializable {
    public String name = "";
    public boolean isSelected;
    public int identity;
}
