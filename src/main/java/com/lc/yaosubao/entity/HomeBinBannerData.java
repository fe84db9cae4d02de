/*
 * Two NewBannerData lists without defaults, so either may stay null.
 */
package com.lc.yaosubao.entity;

import com.lc.yaosubao.bean.NewBannerData;

import java.util.List;

public class HomeBinBannerData {

    public List<NewBannerData> one;
    public List<NewBannerData> two;
}
