/*
 * Serializable list entry holding an id, a name and a phone, each starting as an empty string,
 * plus UI selection state and an integer flag.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class AddressNewInfoItem implements Serializable {
    public String id="";
    public String name="";
    public String phone="";
    public boolean isSelected;
    public int flag;
}
