/*
 * Serializable goods detail with packing, dates, standard text, sales_type, prescription and a
 * RetailTextBean.
 */
package com.lc.yaosubao.entity;

import com.google.gson.annotations.SerializedName;
import com.lc.yaosubao.bean.RetailTextBean;

import java.io.Serializable;

public class SaleTypeItem implements Serializable {
    public String whole_piece;//件/包

    public int sales_type;
    public int prescription;
    public RetailTextBean goodsInfo;
    /**
     * Gson reads the package key into attr_str, since package cannot be a Java field name.
     */
    @SerializedName("package")
    public String attr_str;
    public String validity_time;
    public String manufacture_time;
    public String packing_text;
    public String gg;
    public String standard_type_text;//药
}
