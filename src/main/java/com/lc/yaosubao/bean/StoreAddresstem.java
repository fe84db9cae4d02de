/*
 * Serializable store address with region parts, default and selected flags, int status and flag
 * codes, and a reason text, with strings non-null by default.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class StoreAddresstem implements Serializable {

    public String id = "";
    public int status;
    public String province = "";
    public String city = "";
    public String area = "";
    public String address = "";
    public boolean is_default;
    public boolean isSelected;
    public int flag;
    public String reasons = "";//理由
}
