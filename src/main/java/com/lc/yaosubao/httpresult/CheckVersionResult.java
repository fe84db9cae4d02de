package com.lc.yaosubao.httpresult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckVersionResult implements Serializable {

    /**
     * "num": "1.0.0",    //版本号
     * "name": "1.0.0",  //版本名
     * "address": "版本更新地址",  //新版本下载路径
     * "ifForce": 1   //是否强制更新到新版本，0 表示不强制, 1 表示强制更新
     */

    @SerializedName(value = "num")
    public String versionNum;

    @SerializedName(value = "name")
    public String versionName;

    @SerializedName(value = "address")
    public String updateAddress;

    /**
     * Compare to 1 for a forced update; an absent key reads 0, which is the non-forced case.
     */
    public int ifForce;

}
