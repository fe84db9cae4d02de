/*
 * Holds two home banner entries, up and down.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeAdvertisingData implements Serializable {
    public HomeBannerItem up;
    public HomeBannerItem down;

    /**
     * Wraps one item in a new mutable one-element list; a null item gives a list holding null,
     * since ArrayList accepts null.
     */
    public static List<HomeBannerItem> getRealData(HomeBannerItem item) {
        List<HomeBannerItem> result = new ArrayList<>();
        result.add(item);
        return result;
    }
}
