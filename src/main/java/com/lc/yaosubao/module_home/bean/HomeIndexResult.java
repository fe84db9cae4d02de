/*
 * Root of the home page response, with one field for each page section. Gson fills each field by
 * its name, so renaming a field changes which JSON key it reads unless a SerializedName is added.
 */
package com.lc.yaosubao.module_home.bean;

import com.google.gson.annotations.SerializedName;
import com.lc.yaosubao.entity.HomeCombinationGoodsItem;
import com.lc.yaosubao.entity.HomeKingKongItem;
import com.lc.yaosubao.module_live.entity.LiveDataItem;

import java.io.Serializable;
import java.util.List;

public class HomeIndexResult implements Serializable {
    public List<LiveDataItem> live;
    public HomeMemberData member;
    public HomeParticleItem particle;
    public int android_online;
    public List<HomeKingKongItem> icon;
    public List<HomeBannerItem> banner;
    public List<HomeCombinationGoodsItem> combination;
    /**
     * Read from the JSON key news_list, not from a key named content.
     */
    @SerializedName("news_list")
    public List<HomeTabContentItem> content;
    public List<HomeGoodsDataItem> pin;
    public HomeQuotaData quota;
    public HomeBurstData burst;
    public HomeManData man;
    public HomeAdvertisingData advertising;
    public HomeHotData hot;
    public List<HomeActiveData> active;
    public HomeKillData kill;
}
