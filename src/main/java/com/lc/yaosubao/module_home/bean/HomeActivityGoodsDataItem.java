/*
 * Extends HomeGoodsDataItem with attr_str, which Gson fills from the JSON key "package".
 */
package com.lc.yaosubao.module_home.bean;

import com.google.gson.annotations.SerializedName;

public class HomeActivityGoodsDataItem extends HomeGoodsDataItem {
    @SerializedName("package")
    public String attr_str;
}
