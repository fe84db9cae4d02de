/*
 * Serializable list entry holding an id, a name and a tel number, each starting empty, plus a
 * selection state and a default marker.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class AddressStreetItem implements Serializable {

    public String id="";
    public String name="";
    public boolean isSelected;
    public boolean is_default;
    public String tel="";
}
