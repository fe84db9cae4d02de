/*
 * Single banner entry from the home response, held by HomeAdvertisingData and paired by
 * HomeBannerDoubleItem.getRealData.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeBannerItem implements Serializable {
    public String id;
    public String title;
    public String cover;
    public int type;
    public String link;
    public String content;
    public String goods_id;
    public String picurl;
    public String shop_id;
}
